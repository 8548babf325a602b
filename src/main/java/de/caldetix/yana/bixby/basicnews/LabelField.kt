/*
 * Carries a label's text with its background and text colour values.
 */
package de.caldetix.yana.bixby.basicnews

data class LabelField(
    val label: String,
    val bgColor: Int,
    val textColor: Int
)
