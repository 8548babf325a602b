package de.caldetix.yana.common.readitlater

import io.reactivex.functions.Predicate

internal class GetRilNotificationConfigPredicate<T : Any>(private val function: (T) -> Boolean) :
        Predicate<T> {
    override fun test(t: T) = function.invoke(t)
}
