/*
 * Wraps a captioned content card as a list item with a position, identified by the card's id.
 */
package de.caldetix.yana.contentcard.mvi

import de.caldetix.yana.contentcard.provider.CaptionedContentCard

data class CaptionedContentCardItemModel(
    val contentCard: CaptionedContentCard,
    override val position: Int
) : ContentCardItemModel() {

    override val itemId: String get() = contentCard.id
}
