/*
 * Pairs an item with its position as a Long, covariant in T.
 */
package de.caldetix.yana.internal.rx

data class Index<out T>(val item: T, val index: Long)
