/*
 * Wraps a Kotlin function as an RxJava 1 Action1 that forwards each call to it.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

internal fun <T> toAction1(
    function: (T) -> Unit) = object : Action1<T> {
    override fun call(param: T) =
        function(param)
    }
