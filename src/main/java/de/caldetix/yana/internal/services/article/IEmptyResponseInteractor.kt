package de.caldetix.yana.internal.services.article

import io.reactivex.Observable

/**
 * Its events are one-time: false means the last pagination request filled the stream, true means
 * it did not.
 */
interface IEmptyResponseInteractor {
    /**
     * Observes one-time events about the state of the last pagination request
     * @return -> Observable<Boolean> false: when a pagination request filled
     *                                the stream, true: when a pagination request
     *                                did not fill the stream
     */
    fun isLastResponseEmptyOnceAndStream(): Observable<Boolean>

    /**
     * Trigger may be null, so an event can carry no trigger.
     */
    data class EmptyStreamEvent(val isLastResponseEmpty: Boolean, val trigger: Trigger?)
}
