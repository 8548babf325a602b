/*
 * Turns Activity resume and pause callbacks into session events published on a processor. A resume
 * emits SESSION_OPENED if more than 15 seconds have passed since the stored close time, and
 * SESSION_CONTINUED otherwise. A pause stores the current time as the close time and emits
 * SESSION_CLOSING. The isSessionOpen flag makes a repeated resume or pause log an error instead of
 * emitting.
 */
package de.caldetix.yana.analytics

import android.app.Activity
import android.os.Bundle
import de.caldetix.yana.internal.providers.ITimeProvider
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject
import timber.log.Timber

class SessionEventsInteractor @Inject constructor(
    private val storage: ISessionEventsStorage,
    private val timeProvider: ITimeProvider
) : ISessionEventsInteractor {
    private var isSessionOpen = false
    /**
     * A PublishProcessor keeps no history, so subscribers see only the events emitted after they
     * subscribe.
     */
    private val sessionEventsProcessor = PublishProcessor.create<SessionEvent>()

    override fun onActivityResumed(activity: Activity) {
        openSession()
    }

    /**
     * Example: a close at 100000 ms and a resume at 110000 ms give 10000, which is not above
     * 15000, so the session continues. Before any close has been stored the time reads as 0.
     */
    private fun isNewSession() = timeProvider.nowMillis() - storage.lastSessionCloseTime >
            SESSION_CONTINUATION_TIME_THRESHOLD_MILLIS

    private fun openSession() {
        if (isSessionOpen) {
            Timber.e("Session was already open")
        } else {
            isSessionOpen = true
            emitEvent(if (isNewSession()) SessionEvent.SESSION_OPENED else SessionEvent.SESSION_CONTINUED)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        closeSession()
    }

    private fun closeSession() {
        if (!isSessionOpen) {
            Timber.e("Session was not open, so close is not possible.")
        } else {
            storage.lastSessionCloseTime = timeProvider.nowMillis()
            isSessionOpen = false
            emitEvent(SessionEvent.SESSION_CLOSING)
        }
    }

    private fun emitEvent(event: SessionEvent) {
        sessionEventsProcessor.onNext(event)
    }

    override fun getSessionEvents(): Flowable<SessionEvent> = sessionEventsProcessor.doOnNext {
        Timber.d("Session Event: $it")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private const val SESSION_CONTINUATION_TIME_THRESHOLD_MILLIS = 15 * 1000L
    }
}
