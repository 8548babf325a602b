package de.caldetix.yana.bixby.pulling

import com.samsung.android.sdk.spage.card.CardContent
import de.caldetix.yana.bixby.BixbyArticlesUseCase
import de.caldetix.yana.bixby.IBixbyCardCreator
import de.caldetix.yana.bixby.cards.BixbyArticlesListCardParameter
import de.caldetix.yana.bixby.cards.BixbyCardParameter
import io.reactivex.Maybe
import javax.inject.Inject

/**
 * Shows basic news widget
 */
class GetBixbyBasicNewsWidgetUseCase @Inject constructor(
    private val bixbyCreator: IBixbyCardCreator,
    private val articles: BixbyArticlesUseCase
) : IGetBixbyWidgetUseCase {


    /**
     * Returns basic news card content created from the current articles list
     *
     * @param cardId id of registered card
     * @return basic news card content
     */
    override fun invoke(cardId: Int): Maybe<CardContent> =
        bixbyCreator.createCard(
            articles.execute().map<BixbyCardParameter> { articles -> BixbyArticlesListCardParameter(articles) })
}
