package de.caldetix.yana.internal.utils

import de.caldetix.yana.internal.utils.option.Option

/**
 * This value as an option: none when it is null.
 */
fun <T> T?.asObj(): Option<T> = Option.ofObj(this)

/**
 * The value as an option: none when it is null.
 */
@JvmName("asObjOf")
fun <T> asObj(value: T?): Option<T> = Option.ofObj(value)
