/*
 * Adapts a Kotlin lambda to RxJava 2's Predicate, returning its Boolean per value.
 */
package de.caldetix.yana.common.interactors

import io.reactivex.functions.Predicate

internal class GoogleCloudRegistrationPredicate<T : Any>(private val function: (T) -> Boolean) : Predicate<T> {

    override fun test(t: T): Boolean =
            function.invoke(t)

}
