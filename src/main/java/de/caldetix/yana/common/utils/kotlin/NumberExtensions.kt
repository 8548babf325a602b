/*
 * Clamps negative integers to zero and leaves zero and positive values unchanged.
 */
package de.caldetix.yana.common.utils.kotlin

fun Int.toNonNegative() = if (this < 0) 0 else this
