/*
 * Dialog base class that runs a caller-supplied callback each time the dialog is dismissed.
 */
package de.caldetix.yana.featurediscovery

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment

abstract class BaseDiscoveryDialogFragment : DialogFragment() {

    var onDismiss: () -> Unit = {}

    /**
     * super runs first so the fragment's own dismissal handling finishes before the callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }

}
