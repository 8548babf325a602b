package de.caldetix.yana.analytics

import android.app.Application
import io.reactivex.Flowable

/**
 * Session events emitter
 */
interface ISessionEventsInteractor : Application.ActivityLifecycleCallbacks {
    /**
     * Emits session events
     * @return open or continued session event on resumed Activity,
     *          closing session event on paused Activity
     */
    fun getSessionEvents(): Flowable<SessionEvent>
}
