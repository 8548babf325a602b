/*
 * Loads one page of articles from a named collection. It first resolves a content language, then
 * asks the repository for that page with the network-first strategy. If an edition parameter was
 * injected, it is used only when it appears in the available content languages; otherwise, or when
 * there is no parameter, the provider's current content language is used.
 */
package de.caldetix.yana.streamview

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.IContentLanguagesDataModel
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.internal.repository.FetchStrategy
import de.caldetix.yana.internal.repository.IArticleCollectionsRepository
import de.caldetix.yana.internal.stream.IGetArticlesFromCollectionUseCase
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Single

import javax.inject.Inject

class GetStreamViewArticlesFromCollectionUseCase @Inject internal constructor(
        private val contentLanguageProvider: IContentLanguageProvider,
        private val contentLanguagesDataModel: IContentLanguagesDataModel,
        private val articlesCollectionRepository: IArticleCollectionsRepository,
        private val editionParam: Option<String>
) : IGetArticlesFromCollectionUseCase {

    /**
     * Invokes the use case which emits a single list of articles from a given collection.
     *
     * @param collectionName The targeted collection Identifier.
     * @param page           The page to be fetched.
     * @return A single emitting the list of articles belonging to that collection.
     */
    override operator fun invoke(collectionName: String, page: Int): Single<List<Article>> =
            getContentLanguage().flatMap { language ->
                articlesCollectionRepository.fetchArticles(
                        collectionName,
                        language,
                        page,
                        FetchStrategy.NETWORK_FIRST
                )
            }

    private fun getContentLanguage() =
        this.editionParam.map { validateEditionParamOtherwiseDefault(it) }
                .orDefault { contentLanguageProvider.contentLanguageOnce }

    /**
     * Takes only the first emission of the available languages. singleOrError makes the Single
     * fail if that source completes without emitting, and then no fetch happens.
     */
    private fun validateEditionParamOtherwiseDefault(contentLanguage: String): Single<String> =
        contentLanguagesDataModel.getOrFetchAvailableContentLanguages
                .take(1)
                .singleOrError()
                .flatMap {
                    // For example, with editionParam "de" and an available list containing "de",
                    // "de" goes to fetchArticles. If "de" is missing, the provider's language goes
                    // instead.
                    if (it.contains(contentLanguage)) Single.just(contentLanguage)
                    else contentLanguageProvider.contentLanguageOnce
                }
}
