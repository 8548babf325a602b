package de.caldetix.yana.internal.utils.kotlin

/**
 * Returns non-negative version of the given integer number.
 */
fun Int.toNonNegative() = if (this < 0) 0 else this
