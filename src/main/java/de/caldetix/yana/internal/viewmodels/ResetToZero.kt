/*
 * Ignores its boolean and returns an Observable that emits asObj of zero, then an empty Option,
 * and then completes.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option

import rx.Observable
import rx.functions.Func1

internal object ResetToZero
    : Func1<Boolean, Observable<Option<Int>>> {
    override fun call(b: Boolean)
            = Observable.just(0.asObj(), Option.none<Int>())

}
