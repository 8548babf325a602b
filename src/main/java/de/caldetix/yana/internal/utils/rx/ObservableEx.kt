/*
 * Stateless Rx helpers: choose maps each item to an Option and passes on only the present values.
 * The delay helpers emit one value once after a timer on the given scheduler, then complete.
 */
package de.caldetix.yana.internal.utils.rx

import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.option.OptionUnsafe

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

object ObservableEx {

    /**
     * @param observable The source observable.
     * @param selector Maps each emitted item to an [Option].
     * @return Returns an observable of the values of
     *         the selected [Option]s that are present.
     */
    fun <IN, OUT> choose(
        observable: Observable<IN>,
        selector: Function<IN, Option<OUT>>
    ): Observable<OUT> =
        observable
            .map(selector)
            .filter { outOption -> outOption.isSome }
            .map { option -> OptionUnsafe.getUnsafe(option) }

    /**
     * Overload for streams that already carry Options, so the selector is the identity.
     */
    @JvmStatic
    fun <T> choose(observable: Observable<Option<T>>) =
        choose(observable) { it }

    /**
     * Emits the Kotlin Unit, written out in full because this package's own Unit enum would
     * otherwise be picked.
     */
    fun delayInSeconds(seconds: Float, scheduler: Scheduler) =
        delayInSeconds(kotlin.Unit, seconds, scheduler)

    /**
     * Converts to whole milliseconds by truncation, so 1.5f gives 1500 ms and 0.0004f gives 0. The
     * interval's first tick arrives after one period, and take(1) then completes.
     */
    @JvmStatic
    fun <T> delayInSeconds(value: T, seconds: Float, scheduler: Scheduler): Observable<T> =
        Observable.interval(
            (seconds * TimeUnit.SECONDS.toMillis(1)).toLong(), TimeUnit.MILLISECONDS, scheduler
        )
            .map { value }
            .take(1)

    fun delayInMilliseconds(milliseconds: Long, scheduler: Scheduler) =
        delayInMilliseconds(kotlin.Unit, milliseconds, scheduler)

    @JvmStatic
    fun <T> delayInMilliseconds(value: T, milliseconds: Long, scheduler: Scheduler): Observable<T> =
        Observable.interval(
            milliseconds, TimeUnit.MILLISECONDS, scheduler
        )
            .map { value }
            .take(1)
}
