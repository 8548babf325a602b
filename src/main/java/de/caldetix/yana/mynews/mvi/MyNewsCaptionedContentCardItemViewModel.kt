/*
 * Pairs a captioned content card with its list position; its item id is the card's id.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.contentcard.provider.CaptionedContentCard

data class MyNewsCaptionedContentCardItemViewModel(
    val contentCard: CaptionedContentCard,
    override val position: Int
) : MyNewsContentCardItemViewModel() {
    override val itemId: String
        get() = contentCard.id
}
