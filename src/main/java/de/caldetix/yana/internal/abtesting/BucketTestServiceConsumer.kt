/*
 * Adapts a Kotlin lambda to RxJava's Consumer by calling it on each accept.
 */
package de.caldetix.yana.internal.abtesting

import io.reactivex.functions.Consumer

internal class BucketTestServiceConsumer<T>(private val function: (T) -> Unit): Consumer<T> {
    override fun accept(t: T) = function(t)
}
