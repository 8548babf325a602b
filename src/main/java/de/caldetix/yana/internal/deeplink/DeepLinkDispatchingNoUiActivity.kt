/*
 * Has no UI of its own: it turns its launch intent into MVI intentions and then finishes. It sends
 * InitDeepLinkIntention on auto-init and a ResumeDeepLinkIntention carrying the activity's intent
 * on resume. It closes either when a rendered state calls its finish callback or as soon as it is
 * paused.
 */
package de.caldetix.yana.internal.deeplink

import de.caldetix.yana.internal.deeplink.mvi.DeeplinkResult
import de.caldetix.yana.internal.deeplink.mvi.DeeplinkState
import de.caldetix.yana.internal.deeplink.mvi.InitDeepLinkIntention
import de.caldetix.yana.internal.deeplink.mvi.ResumeDeepLinkIntention
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.mvi.ui.BaseMviActivity

/**
 * DeepLinkDispatchingNoUiActivity is just a container for the intent,
 * which it dispatches as an MVI intention before finishing.
 */
class DeepLinkDispatchingNoUiActivity : BaseMviActivity<DeeplinkState,
    DeeplinkResult>() {

    /**
     * Finishing on pause stops this UI-less activity from staying in the back stack once the
     * target screen covers it. The isFinishing check skips finish when the activity is already
     * closing.
     */
    override fun onPause() {
        super.onPause()
        if (!isFinishing) {
            finish()
        }
    }

    override fun render(viewState: DeeplinkState) {
        // finish is passed as a callback, so the state decides whether and when the activity
        // closes.
        viewState.finish { finish() }
    }

    override fun autoInit() {
        dispatchIntention(InitDeepLinkIntention)
    }

    override fun resumeIntent() {
        // Passes the activity's current intent, converted with IntentImmutableAndroidUtils.from,
        // so the deep link data reaches the MVI layer.
        dispatchIntention(ResumeDeepLinkIntention(IntentImmutableAndroidUtils.from(intent)))
    }

}
