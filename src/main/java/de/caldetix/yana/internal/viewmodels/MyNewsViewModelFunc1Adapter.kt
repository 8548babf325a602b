/*
 * Wraps a Kotlin one-argument function as an RxJava 1 Func1, returning whatever the function
 * returns.
 */
package de.caldetix.yana.internal.viewmodels

import kotlin.jvm.functions.Function1

import rx.functions.Func1

internal class MyNewsViewModelFunc1Adapter(private val function: Function1<Any, Any>) : Func1<Any, Any> {
    override fun call(o: Any) = function(o)
}
