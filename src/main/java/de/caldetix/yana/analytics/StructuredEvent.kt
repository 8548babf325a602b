/*
 * Carries one analytics event with a required category and action, plus optional label, property
 * and numeric value.
 */
package de.caldetix.yana.analytics

data class StructuredEvent(
    val category: String,
    val action: String,
    val label: String? = null,
    val property: String? = null,
    val value: Double? = null) : Event()
