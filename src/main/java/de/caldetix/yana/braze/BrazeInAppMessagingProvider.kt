/*
 * Detaches the Braze in-app message manager singleton from the activity it is registered with, and
 * does nothing when the manager holds no activity.
 */
package de.caldetix.yana.braze

import android.app.Activity

import com.braze.ui.inappmessage.BrazeInAppMessageManager

import javax.inject.Inject

class BrazeInAppMessagingProvider @Inject constructor() : IBrazeInAppMessagingProvider {
    override fun unregisterInAppMessageManager() {
        if (getActivity() != null) {
            BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(getActivity())
        }
    }

    private fun getActivity(): Activity? = BrazeInAppMessageManager.getInstance().activity
}
