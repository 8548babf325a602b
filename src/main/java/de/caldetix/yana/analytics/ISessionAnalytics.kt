package de.caldetix.yana.analytics

import android.app.Activity
import android.content.Intent
import io.reactivex.Flowable

/**
 * Session analytics abstraction.
 */
interface ISessionAnalytics {
    /**
     * New Intent incoming
     * @param activity activity
     * @param intent intent
     */
    fun onNewIntent(activity: Activity, intent: Intent)

    /**
     * Called in onResume
     * @param activity activity onResume
     */
    fun onActivityResumed(activity: Activity)

    /**
     * Called in onPause
     * @param activity activity onPause
     */
    fun onActivityPaused(activity: Activity)

    /**
     * Set user id related to the provider.
     *
     * @param userId user id.
     */
    fun setUserId(userId: String)

    /**
     * Marks session open event.
     */
    fun openSession()

    /**
     * Marks session close event.
     */
    fun closeSession()

    /**
     * Returns stream of session state events
     */
    val sessionEventStream: Flowable<SessionEvent>
}
