/*
 * Wraps a Kotlin one-argument function as an RxJava 2 Function, so apply returns the function's
 * result unchanged.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

internal class MyNewsViewModelFunctionAdapter(private val function: Function1<Any, Any>) : Function<Any, Any> {
    override fun apply(o: Any) = function(o)
}
