/*
 * Wraps ObservableEx.choose with a fixed Option-returning selector as an ObservableTransformer, so
 * a stream of T can become a stream of R through compose.
 */
package de.caldetix.yana.internal.rx

import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.ObservableEx

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function

class ChooseMapTransformer<T, R> (
    private val selector: Function<T, Option<R>>
) : ObservableTransformer<T, R> {
    override fun apply(upstream: Observable<T>): Observable<R> {
        return ObservableEx.choose(upstream, selector)
    }
}
