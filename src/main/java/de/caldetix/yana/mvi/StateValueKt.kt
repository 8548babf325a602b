/*
 * Lets any value, null included, become an unbound StateValue.
 */
@file:JvmName("StateValueKt")

package de.caldetix.yana.mvi

fun <T> T.toStateValue(): StateValue<T> = StateValue(this)
