/*
 * Wraps a Kotlin one-argument function as an RxJava 1 Action1, calling it and discarding its
 * result.
 */
package de.caldetix.yana.internal.viewmodels

import kotlin.jvm.functions.Function1

import rx.functions.Action1

internal class MyNewsViewModelActionAdapter(private val function: Function1<Any, Any>) : Action1<Any> {
    override fun call(o: Any) { function(o) }
}
