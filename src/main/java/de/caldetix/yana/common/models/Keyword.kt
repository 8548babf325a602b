package de.caldetix.yana.common.models

/**
 * Data class equality compares both key and value.
 */
data class Keyword(
        val key: String,
        val value: String
)
