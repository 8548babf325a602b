/*
 * Copies a labelled plain-text clip to the system clipboard through the injected Context.
 */
package de.caldetix.yana.internal.providers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import javax.inject.Inject

class CopyProvider @Inject constructor(private val context: Context) : ICopyProvider {

    override fun copy(label: String, text: String) {
        // as? gives null if the service is missing or is not a ClipboardManager, and then nothing
        // is copied.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
