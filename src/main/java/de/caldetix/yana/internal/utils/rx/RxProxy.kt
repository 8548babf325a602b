package de.caldetix.yana.internal.utils.rx

import rx.Observable
import rx.Scheduler
import rx.subjects.PublishSubject

/**
 * Hands each published value to the current subscribers; a late subscriber sees only later values.
 */
class RxProxy<T> private constructor() : IRxProxy<T> {

    private val subject = PublishSubject.create<T>().toSerialized()

    override fun publish(value: T) = subject.onNext(value)

    override fun asObservable(): Observable<T> = subject.asObservable()

    override fun asObservable(scheduler: Scheduler): Observable<T> = asObservable().observeOn(scheduler)

    companion object {

        @JvmStatic
        fun <T> create(): RxProxy<T> = RxProxy()
    }
}
