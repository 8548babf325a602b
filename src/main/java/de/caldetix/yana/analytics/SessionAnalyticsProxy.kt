/*
 * Forwards session opening and closing, and the user identity, to Snowplow and Braze. Activity
 * intents go to push analytics so opened pushes can be tracked. openSession and closeSession each
 * pass a bit mask naming both providers to sessionOperation. The session event stream comes
 * straight from the session events interactor.
 */
package de.caldetix.yana.analytics

import android.app.Activity
import android.content.Intent
import de.caldetix.yana.braze.IBrazeProvider
import de.caldetix.yana.snowplow.interfaces.ISnowplowProvider
import io.reactivex.Flowable
import javax.inject.Inject
import timber.log.Timber

/**
 * Session analytics proxy forwarding to Snowplow and Braze.
 *
 */
class SessionAnalyticsProxy @Inject constructor(
    private val brazeProvider: IBrazeProvider,
    private val snowplowProvider: ISnowplowProvider,
    private val sessionEventsInteractor: ISessionEventsInteractor,
    private val pushAnalytics: IPushAnalytics
) : ISessionAnalytics {

    override fun onNewIntent(activity: Activity, intent: Intent) {
        pushAnalytics.trackPushOpened(intent)
    }

    override fun onActivityResumed(activity: Activity) {
        // Passes on the Activity's current intent at every resume, so a push that launched the
        // Activity is seen even when onNewIntent is not called.
        pushAnalytics.trackPushOpened(activity.intent)
    }

    override fun onActivityPaused(activity: Activity) {}

    /**
     * The same ID becomes Snowplow's user ID and Braze's customer ID.
     */
    override fun setUserId(deviceUserId: String) {
        Timber.d("Set user ID.")

        snowplowProvider.setUserId(deviceUserId)
        brazeProvider.setCustomerId(deviceUserId)
    }

    override fun openSession() {
        Timber.d("Open session.")
        sessionOperation(true, SEND_TO_SNOWPLOW or SEND_TO_BRAZE)
    }

    override fun closeSession() {
        Timber.d("Close session.")
        sessionOperation(false, SEND_TO_SNOWPLOW or SEND_TO_BRAZE)
    }

    override val sessionEventStream: Flowable<SessionEvent>
        get() = sessionEventsInteractor.getSessionEvents()

    /**
     * Each receiver bit is tested on its own. With SEND_TO_SNOWPLOW or SEND_TO_BRAZE, 4 or 8 gives
     * 12, so both checks pass and Snowplow is called before Braze.
     */
    private fun sessionOperation(opening: Boolean, receivers: Int) {
        if (receivers and SEND_TO_SNOWPLOW == SEND_TO_SNOWPLOW) {
            when (opening) {
                true -> snowplowProvider.openSession()
                else -> snowplowProvider.closeSession()
            }
        }
        if (receivers and SEND_TO_BRAZE == SEND_TO_BRAZE) {
            when (opening) {
                true -> brazeProvider.openSession()
                else -> brazeProvider.closeSession()
            }
        }
    }

    private companion object {
        const val SEND_TO_SNOWPLOW = 1 shl 2 // 0x00000004
        const val SEND_TO_BRAZE = 1 shl 3 // 0x00000008
    }
}
