package de.caldetix.yana.common.readitlater

import io.reactivex.functions.Function

internal class GetRilNotificationConfigFunction<T : Any, R : Any>(private val function: (T) -> R) :
        Function<T, R> {
    override fun apply(t: T): R = function.invoke(t)
}
