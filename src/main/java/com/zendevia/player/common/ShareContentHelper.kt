/*
 * Opens the system share chooser for plain-text content built from a ShareContentModel.
 */
package com.zendevia.player.common

import android.app.Activity
import android.content.Intent

internal class ShareContentHelper(private val activity: Activity) {

    fun share(shareContentModel: ShareContentModel) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = SHARE_TYPE_PLAIN_TEXT
        // Asks the system to run the shared target as its own document task instead of inside this
        // activity's task.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        with(shareContentModel) {
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, desc)
            shareIntent.putExtra(Intent.EXTRA_TEXT, content)
        }
        // The model's title becomes the chooser heading, while desc is the subject.
        activity.startActivity(Intent.createChooser(shareIntent, shareContentModel.title))
    }

    data class ShareContentModel(val title: String, val content: String, val desc: String)

    companion object {
        private const val SHARE_TYPE_PLAIN_TEXT = "text/plain"
    }
}
