/*
 * Shared singleton hub for consent events: trigger pushes events into the subject, and stream
 * exposes them as a buffered Flowable.
 */
package de.caldetix.yana.userconsent

import androidx.annotation.VisibleForTesting
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Public publisher of consent events
 */
@Singleton
class ConsentTriggerProvider @Inject constructor() {

    /**
     * BehaviorSubject replays the latest event to each new subscriber.
     */
    private val publisher: BehaviorSubject<ConsentEventTrigger> = BehaviorSubject.create()

    fun stream(): Flowable<ConsentEventTrigger> = publisher.toFlowable(BackpressureStrategy.BUFFER)

    @VisibleForTesting
    internal fun trigger(
        trigger: ConsentEventTrigger
    ) = publisher.onNext(trigger)
}
