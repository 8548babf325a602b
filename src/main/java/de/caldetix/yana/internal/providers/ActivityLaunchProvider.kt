package de.caldetix.yana.internal.providers

import android.content.Context
import android.content.Intent
import android.net.Uri
import de.caldetix.yana.internal.utils.Preconditions
import javax.inject.Inject

/**
 * A provider that let us open external activities.
 */
class ActivityLaunchProvider @Inject constructor(
        private val context: IWrapper<Context>
) : IActivityLaunchProvider {

    /**
     * Resolved once, on first use.
     */
    private val packageManager by lazy { context.provide().packageManager }

    /**
     * An open locator.
     *
     * @param uri - locator
     * @return true if locator was opened
     */
    override fun openExternally(uri: String): Boolean {
        val intent = getViewIntent(uri)

        // With no activity able to handle the view intent, startActivity would throw, so false is
        // returned instead.
        if (packageManager.queryIntentActivities(intent, 0).isEmpty()) {
            return false
        } else {
            // Brings an existing instance of the target activity to the front rather than stacking
            // a new one.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            context.provide().startActivity(intent)
            return true
        }
    }

    /**
     * Parse locator to Intent it could be open.
     *
     * @param uri - locator
     * @return valid Intent object from parsed locator
     */
    private fun getViewIntent(uri: String): Intent {
        Preconditions.get(uri)
        return Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    }
}
