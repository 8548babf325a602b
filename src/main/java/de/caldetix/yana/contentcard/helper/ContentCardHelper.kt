/*
 * Decides which content cards can be shown and turns supported ones into list item models placed
 * at a configured position. Callers should filter with filterCard before mapping, because
 * mapToItemModel throws for unknown cards.
 */
package de.caldetix.yana.contentcard.helper

import de.caldetix.yana.common.models.SpecialCardPositionData
import de.caldetix.yana.contentcard.mvi.BannerContentCardItemModel
import de.caldetix.yana.contentcard.mvi.CaptionedContentCardItemModel
import de.caldetix.yana.contentcard.mvi.ContentCardItemModel
import de.caldetix.yana.contentcard.provider.BannerContentCard
import de.caldetix.yana.contentcard.provider.CaptionedContentCard
import de.caldetix.yana.contentcard.provider.ContentCard
import de.caldetix.yana.contentcard.provider.UnknownContentCard
import javax.inject.Inject

class ContentCardHelper @Inject constructor() {

    fun filterCard(card: ContentCard): Boolean =
        when (card) {
            is CaptionedContentCard -> true
            is BannerContentCard -> true
            // Unknown cards are matched as a single object and filtered out.
            UnknownContentCard -> false
        }

    fun mapToItemModel(
        config: SpecialCardPositionData,
        card: ContentCard
    ): ContentCardItemModel =
        when (card) {
            is CaptionedContentCard -> CaptionedContentCardItemModel(
                card,
                config.position - 1
            )
            is BannerContentCard -> BannerContentCardItemModel(
                card,
                config.position - 1
            )
            else -> throw NotImplementedError("UnknownContentCard is not supported")
        }
}
