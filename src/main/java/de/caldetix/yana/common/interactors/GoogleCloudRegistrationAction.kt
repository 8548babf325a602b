/*
 * Adapts a Kotlin lambda to RxJava 1's Action1 by forwarding each call.
 */
package de.caldetix.yana.common.interactors

import rx.functions.Action1

internal class GoogleCloudRegistrationAction<T>(private val function: (T) -> Unit) : Action1<T> {

    override fun call(t: T) {
        function.invoke(t)
    }

}
