package de.caldetix.yana.internal.utils.option

import io.reactivex.Maybe

/**
 * The value as a Maybe: success when some, empty when none.
 */
fun <T> Option<T>.toMaybe(): Maybe<T> = if (isSome) Maybe.just(orNull()!!) else Maybe.empty()

/**
 * The value; throws the given exception when the option is none.
 */
fun <T> orThrowUnsafe(option: Option<T>, exception: RuntimeException): T =
    OptionUnsafe.orThrowUnsafe(option, exception)
