/*
 * Adapts a Kotlin lambda to RxJava's Function, returning the lambda's result from apply.
 */
package de.caldetix.yana.internal.abtesting

import io.reactivex.functions.Function

internal class BucketTestServiceFunction<T, R>(private val function: (T) -> R): Function<T, R> {
    override fun apply(t: T & Any): R = function(t)
}
