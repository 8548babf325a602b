/*
 * Produces the football widget's card for one request. It reads the content language once and
 * fetches the first page of the football collection in that language. It wraps the list as a card
 * parameter, lets the card creator build the card, then sets the card's multi-template id. The
 * result completes empty if the creator yields no card.
 */
package de.caldetix.yana.bixby.football

import com.samsung.android.sdk.spage.card.CardContent

import de.caldetix.yana.bixby.IBixbyCardCreator
import de.caldetix.yana.bixby.cards.BixbyArticlesListCardParameter
import de.caldetix.yana.bixby.cards.BixbyCardParameter
import de.caldetix.yana.bixby.pulling.IGetBixbyWidgetUseCase
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.internal.repository.FetchStrategy
import de.caldetix.yana.internal.repository.IArticleCollectionsRepository

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class GetFootballWidgetUseCase
    @Inject constructor(
        private val bixbyCreator: IBixbyCardCreator,
        private val contentLanguageProvider: IContentLanguageProvider,
        private val articles: IArticleCollectionsRepository) : IGetBixbyWidgetUseCase {

    override fun invoke(cardId: Int): Maybe<CardContent> = contentLanguageProvider
            .getContentLanguageOnce()
            .flatMapMaybe { bixbyCreator.createCard(fetchFootballArticles(it)) }
            .map { adaptToFootballWidgetCardContent(it) }

    private fun fetchFootballArticles(language: String): Single<BixbyCardParameter> =
            articles.fetchArticles(FOOTBALL, language, ZERO_PAGE, FetchStrategy.NETWORK_FIRST).map {
                BixbyArticlesListCardParameter(articles = it)
            }.cast(BixbyCardParameter::class.java)

    private fun adaptToFootballWidgetCardContent(content: CardContent): CardContent = content.apply {
        setTemplateIdForMultiTemplate("NEWS_IMAGE_BASIC")
    }

    private companion object {
        const val FOOTBALL = "football"
        const val ZERO_PAGE = 0
    }
}
