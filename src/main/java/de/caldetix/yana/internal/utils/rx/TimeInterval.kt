/*
 * Pairs a value with an interval in milliseconds, covariant in the value type.
 */
package de.caldetix.yana.internal.utils.rx

data class TimeInterval<out T>(
    val intervalInMilliseconds: Long,
    val value: T
)
