package de.caldetix.yana.common.models

/**
 * Data class equality compares both bounds, so spans with equal start and end are equal.
 */
data class Span(
        val start: Int,
        val end: Int
)
