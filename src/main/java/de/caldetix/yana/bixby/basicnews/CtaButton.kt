package de.caldetix.yana.bixby.basicnews

import de.caldetix.yana.internal.models.IntentImmutable

/**
 * The call-to-action button of the widget: its text and the intent it opens.
 */
data class CtaButton(
    val text: String,
    val action: IntentImmutable
)
