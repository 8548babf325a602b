package de.caldetix.yana.contentcard.mvi

import de.caldetix.yana.contentcard.provider.CaptionedContentCard

/**
 * A captioned card paired with its list position. The item id is the card's id.
 */
data class CaptionedContentCardItemModel(
    val contentCard: CaptionedContentCard,
    private val position: Int
) : ContentCardItemModel() {

    override fun getPosition() = position
    override val itemId: String get() = contentCard.id
}
