/*
 * Wraps ObservableEx.choose as a reusable ObservableTransformer that turns a stream of Option<T>
 * into a stream of T, for use with compose.
 */
package de.caldetix.yana.internal.rx

import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.ObservableEx

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class ChooseTransformer<T> : ObservableTransformer<Option<T>, T> {
    override fun apply(optionObservable: Observable<Option<T>>): ObservableSource<T> {
        return ObservableEx.choose(optionObservable)
    }
}
