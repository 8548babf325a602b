/*
 * Adapts a Kotlin lambda to RxJava 2's Consumer, forwarding each accepted value.
 */
package de.caldetix.yana.common.interactors

import io.reactivex.functions.Consumer

internal class GoogleCloudRegistrationConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {

    override fun accept(t: T) {
        function.invoke(t)
    }

}
