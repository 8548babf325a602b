/*
 * Sealed model for Braze cards, picking a wrapper by each card's runtime type.
 */
package de.caldetix.yana.contentcard.provider

import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ImageOnlyCard

sealed class ContentCard {

    companion object {
        /**
         * Called as ContentCard(card); any other card type maps to the shared UnknownContentCard.
         */
        operator fun invoke(card: Card): ContentCard = when (card) {
            is ImageOnlyCard -> BannerContentCard(card)
            is CaptionedImageCard -> CaptionedContentCard(card)
            else -> UnknownContentCard
        }
    }

    open val streamType: String get() = "unknown"
    open fun logClick() = false
}
