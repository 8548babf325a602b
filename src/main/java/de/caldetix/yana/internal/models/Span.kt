/*
 * Immutable start and end integer pair; data class equality and hashing use both values.
 */
package de.caldetix.yana.internal.models

data class Span(
        val start: Int,
        val end: Int
)
