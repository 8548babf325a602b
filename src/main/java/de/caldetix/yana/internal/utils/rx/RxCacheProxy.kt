package de.caldetix.yana.internal.utils.rx

import de.caldetix.yana.internal.utils.option.Option
import rx.Observable
import rx.Scheduler
import rx.subjects.BehaviorSubject

/**
 * Keeps the last published value and gives it to each new subscriber first.
 */
class RxCacheProxy<T> private constructor(private val subject: BehaviorSubject<T>) : IRxProxy<T> {

    /**
     * The last published (or initial) value, none before the first.
     */
    val value: Option<T>
        get() = Option.ofObj(subject.value)

    override fun publish(value: T) = synchronized(subject) { subject.onNext(value) }

    override fun asObservable(): Observable<T> = subject.asObservable()

    override fun asObservable(scheduler: Scheduler): Observable<T> = asObservable().observeOn(scheduler)

    companion object {

        @JvmStatic
        fun <T> create(): RxCacheProxy<T> = RxCacheProxy(BehaviorSubject.create())

        @JvmStatic
        fun <T> create(initialValue: T): RxCacheProxy<T> = RxCacheProxy(BehaviorSubject.create(initialValue))
    }
}
