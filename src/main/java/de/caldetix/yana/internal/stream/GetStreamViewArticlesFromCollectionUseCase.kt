/*
 * Resolves a content language, then fetches a page of a named collection with NETWORK_FIRST. An
 * injected edition parameter is used only when it is in the set of available languages. Otherwise,
 * or when the parameter is absent, the provider's current content language is used.
 */
package de.caldetix.yana.internal.stream

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.IContentLanguagesDataModel
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.internal.repository.FetchStrategy
import de.caldetix.yana.internal.repository.IArticleCollectionsRepository
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.internal.utils.rx.extensions.toV2Single
import io.reactivex.Single
import javax.inject.Inject

/**
 * Default implementation of [IGetArticlesFromCollectionUseCase], which checks if an edition parameter was
 * passed and it is an available content language. If not, it will load and use the content language, and
 * then fetch the articles by calling [IArticleCollectionsRepository.fetchArticles].
 */
class GetStreamViewArticlesFromCollectionUseCase @Inject constructor(
    private val contentLanguageProvider: IContentLanguageProvider,
    private val contentLanguagesDataModel: IContentLanguagesDataModel,
    private val articlesCollectionRepository: IArticleCollectionsRepository,
    private val editionParam: Option<String>
) : IGetArticlesFromCollectionUseCase {

    /**
     * The fetch starts only after the language resolves, and an error while resolving the language
     * ends the Single without a fetch.
     */
    override fun invoke(collectionName: String, page: Int): Single<List<Article>> =
        getContentLanguage().flatMap { contentLanguage ->
            articlesCollectionRepository.fetchArticles(collectionName, contentLanguage, page,
                FetchStrategy.NETWORK_FIRST)
        }

    private fun getContentLanguage(): Single<String> =
        editionParam.map { editionParam -> validateEditionParamOtherwiseDefault(editionParam) }
            .orDefault {
                contentLanguageProvider.contentLanguageOnce.toV2Single()
            }

    /**
     * Only the first emission of available languages is used. If the source completes without
     * emitting, singleOrError fails the Single.
     */
    private fun validateEditionParamOtherwiseDefault(contentLanguage: String): Single<String> =
        contentLanguagesDataModel.orFetchAvailableContentLanguages
            .toV2Observable()
            .take(1)
            .singleOrError()
            .flatMap { availableLanguages: Set<String> ->
                if (availableLanguages.contains(contentLanguage)) {
                    // For example, with available languages {de, en} and the parameter "en", "en"
                    // is used as it is.
                    Single.just(contentLanguage)
                } else {
                    // With the parameter "fr" and the same set, the provider's content language is
                    // used instead.
                    contentLanguageProvider.contentLanguageOnce.toV2Single()
                }
            }
}
