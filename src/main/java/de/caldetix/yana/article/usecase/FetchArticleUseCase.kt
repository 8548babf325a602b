/*
 * Loads an article in the current content language. invoke reads the language once from the
 * provider, then flatMaps into the gateway request for that language. An error from the language
 * Single stops the chain before the gateway is called.
 */
package de.caldetix.yana.article.usecase

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.network.api.IYanaApiGateway

import io.reactivex.Single

import javax.inject.Inject

class FetchArticleUseCase @Inject constructor(
    private val yanaApiGateway: IYanaApiGateway,
    private val languageProvider: IContentLanguageProvider
) : IFetchArticleUseCase {

    override fun invoke(article: String): Single<Article> =
        languageProvider.contentLanguageOnce
            .flatMap { fetchArticle(it, article) }

    /**
     * The gateway's result is converted to a Single, so invoke emits the article or an error.
     */
    private fun fetchArticle(language: String, article: String): Single<Article> =
        yanaApiGateway
            .getArticle(language, article)
            .toSingle()
}
