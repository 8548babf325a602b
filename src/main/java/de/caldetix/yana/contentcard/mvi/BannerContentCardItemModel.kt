/*
 * Wraps a banner content card as a list item whose id is the card id.
 */
package de.caldetix.yana.contentcard.mvi

import de.caldetix.yana.contentcard.provider.BannerContentCard

data class BannerContentCardItemModel(
    val contentCard: BannerContentCard,
    override val position: Int
) : ContentCardItemModel() {

    override val itemId get() = contentCard.id
}
