package de.caldetix.yana.internal.utils.rx

import rx.Observable
import rx.Scheduler

/**
 * A stream that values are published into.
 */
interface IRxProxy<T> {

    fun publish(value: T)

    fun asObservable(): Observable<T>

    /**
     * The stream, observed on the scheduler.
     */
    fun asObservable(scheduler: Scheduler): Observable<T>
}
