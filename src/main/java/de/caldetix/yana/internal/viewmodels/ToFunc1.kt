/*
 * Wraps a Kotlin function as an RxJava 1 Func1 that returns the function's result.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Func1

internal fun <T, R> toFunc1(
    function: (T) -> R) = object : Func1<T, R> {
    override fun call(param: T) =
        function(param)
    }
