/*
 * Adapts a Kotlin lambda to RxJava 2's Function, returning the lambda's nullable result.
 */
package de.caldetix.yana.common.interactors

import io.reactivex.functions.Function

internal class GoogleCloudRegistrationFunction<T, R>(private val function: (T) -> R?) : Function<T, R?> {

    override fun apply(t: T & Any): R? =
        function.invoke(t)

}
