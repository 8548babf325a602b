/*
 * Lets a plain Kotlin function of one nullable value serve as an RxJava 2 Consumer.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Consumer

internal class ConsumerFunctionAdapter(private val function: Function1<Any?, Any?>) : Consumer<Any?> {
    /**
     * The function's return value is discarded; only its side effect matters.
     */
    override fun accept(value: Any?) {
        function(value)
    }
}
