/*
 * Converts the network article body response into the ArticleBody data model. It copies the id,
 * both logo variants, the image URL and the publisher URL, and turns the contents into body
 * elements. As an Rx Function, it can be passed straight to map.
 */
package de.caldetix.yana.article.licensed.usecase

import de.caldetix.yana.internal.ArticleBody
import de.caldetix.yana.internal.BodyElement
import de.caldetix.yana.network.api.json.AdContentsItem
import de.caldetix.yana.network.api.json.ArticleBodyResponse
import de.caldetix.yana.network.api.json.TextContentsItem

import io.reactivex.functions.Function

/**
 * Mapper for the data transfer layer to map the network response to a data model.
 */
internal object ArticleBodyResponseNetworkMapper : Function<ArticleBodyResponse, ArticleBody> {
    @Suppress("RxReturnValueIgnored")
    override fun apply(articleBodyResponse: ArticleBodyResponse): ArticleBody = ArticleBody(
        articleBodyResponse.id,
        articleBodyResponse.logoUrl.lightMode,
        articleBodyResponse.logoUrl.darkMode,
        articleBodyResponse.imageUrl,
        articleBodyResponse.contents.mapNotNull {
            // Ad items become BodyElement.Ad and text items keep their content, in their original
            // order. mapNotNull drops any other item type.
            when (val contentItem = it) {
                is AdContentsItem -> BodyElement.Ad
                is TextContentsItem -> BodyElement.Text(contentItem.content)
                else -> null
            }
        },
        emptyList(),
        articleBodyResponse.publisherUrl
    )
}
