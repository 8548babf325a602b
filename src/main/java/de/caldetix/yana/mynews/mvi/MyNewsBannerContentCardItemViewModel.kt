/*
 * Pairs a banner content card with its list position; the item id is the card's id.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.contentcard.provider.BannerContentCard

data class MyNewsBannerContentCardItemViewModel(
    val contentCard: BannerContentCard,
    override val position: Int
) : MyNewsContentCardItemViewModel() {
    override val itemId: String
        get() = contentCard.id
}
