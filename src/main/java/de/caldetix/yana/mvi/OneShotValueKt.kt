@file:JvmName("OneShotValueKt")

package de.caldetix.yana.mvi

/**
 * Extension function to transfer [this] to OneShotValue
 * @return [OneShotValue] with the new input data value
 */
fun <T> T.toOneShotValue() = OneShotValue(this)
