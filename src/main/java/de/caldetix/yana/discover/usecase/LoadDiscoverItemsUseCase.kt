/*
 * Loads discover sections from the API and maps them to view models. Each distinct content
 * language from the language provider triggers a request made through requestWithUser, which
 * supplies the user id. Because switchMapSingle is used, a pending request is dropped when the
 * language changes. The response's sections become DiscoverModel items, with section types and
 * card sizes parsed from strings into enums.
 */
package de.caldetix.yana.discover.usecase

import de.caldetix.yana.common.BaseApiUseCase
import de.caldetix.yana.discover.model.ArticleSize
import de.caldetix.yana.discover.model.DiscoverArticle
import de.caldetix.yana.discover.model.DiscoverModel
import de.caldetix.yana.discover.mvi.DiscoverSection
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.models.stores.interfaces.ISingleItemStore
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.network.api.IYanaDiscoverApi
import de.caldetix.yana.network.api.json.DiscoverResponse
import de.caldetix.yana.network.api.json.DiscoverTeaser
import de.caldetix.yana.network.api.json.ContentPlatformArticle

import io.reactivex.Observable

import java.util.Locale

import javax.inject.Inject

class LoadDiscoverItemsUseCase @Inject constructor(
        override val networkStatusProvider: INetworkStatusProvider,
        override val userStore: ISingleItemStore<User>,
        override val schedulers: ISchedulers,
        private val api: IYanaDiscoverApi,
        private val languageProvider: IContentLanguageProvider
) : BaseApiUseCase(), ILoadDiscoverItemsUseCase {
    /**
     * Emits a fresh list each time the content language changes. Repeated equal language values
     * are suppressed by distinctUntilChanged, so they cause no new request. A null title or
     * article id is passed to the API as it is.
     */
    override fun invoke(
            chosenSectionTitle: String?,
            articleId: String?
    ): Observable<List<DiscoverModel>> =
            languageProvider
                    .contentLanguageOnceAndStream
                    .distinctUntilChanged()
                    .switchMapSingle { language ->
                        requestWithUser { userId ->
                            api.discover(
                                    userId = userId,
                                    language = language,
                                    collection = chosenSectionTitle,
                                    articleId = articleId
                            )
                        }
                    }
                    .map(::createDiscoverList)

    /**
     * Builds one DiscoverModel per response section, keeping the response order. The section's
     * deep link is taken from its upday field. An empty discover list yields an empty model list.
     */
    private fun createDiscoverList(r: DiscoverResponse) =
            r.discover.map { discoverSection ->
                DiscoverModel(
                        mapSectionType(discoverSection.sectionType),
                        discoverSection.title,
                        mapArticles(discoverSection.articles),
                        discoverSection.deepLinks.upday
                )
            }

    // Enum names are ASCII upper case, so a locale-independent conversion is used
    private fun mapSectionType(type: String) =
            DiscoverSection.valueOf(type.uppercase(Locale.ROOT))

    /**
     * Every teaser becomes an article of kind "article".
     */
    private fun mapArticles(a: List<DiscoverTeaser>) =
            a.map {
                // Copies each teaser's fields into an Article. The category is flattened into its
                // id, its special category list and its sub category list. The card size is parsed
                // from the teaser's size string.
                DiscoverArticle(
                    article = Article(
                            id = it.id,
                            title = it.title,
                            url = it.url,
                            source = it.source,
                            sourceId = it.sourceId,
                            previewText = it.previewText,
                            categoryId = it.category.id,
                            specialCategoryIds = it.category.specialCategories,
                            subCategoryIds = it.category.subcategories,
                            streamType = it.streamType,
                            nerTags = it.nerTags,
                            imageUrl = it.imageUrl,
                            contentType = it.contentType,
                            kind = ContentPlatformArticle.KIND,
                            publishTime = it.publishTime
                    ),
                    size = mapCardSize(it.size)
                )
            }

    /**
     * Like mapSectionType, this upper-cases with the root locale, so "big" becomes "BIG". valueOf
     * then throws IllegalArgumentException for a string that matches no ArticleSize constant.
     * Inside map, that exception ends the stream with an error.
     */
    private fun mapCardSize(type: String) =
            ArticleSize.valueOf(type.uppercase(Locale.ROOT))
}
