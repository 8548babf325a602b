/*
 * Holds one text news item of the top news list as an immutable value, and builds it from an
 * Article through the companion invoke, so that TopNewsNewsItemViewModel(article, ...) reads like
 * a constructor call. Most fields are copied from the article, while the read-later flag, image,
 * description and licence flag come from the caller, and shares keeps its default of 0.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.imagepreview.model.ArticleImage
import de.caldetix.yana.internal.beans.Article

import java.util.Date

data class TopNewsNewsItemViewModel(
    override val id: String,
    override val title: String,
    override val description: Any,
    override val source: String?,
    override val imageUrl: String?,
    override val datePublished: Date?,
    override val photoCredits: String?,
    override val isRil: Boolean = false,
    override val url: String?,
    override val article: Article,
    override val articleImage: ArticleImage?,
    val sourceIntro: String?,
    override val shares: Int = 0,
    override val isLicensed: Boolean
) : TopNewsTextViewModel() {
    companion object {
        /**
         * The article is kept whole beside the fields copied from it, so consumers can use either.
         */
        operator fun invoke(
            article: Article,
            isRil: Boolean,
            image: ArticleImage?,
            description: Any,
            isLicensed: Boolean
        ) = TopNewsNewsItemViewModel(
            id = article.id,
            source = article.source,
            sourceIntro = article.sourceIntro,
            title = article.title,
            description = description,
            datePublished = article.publishTime,
            imageUrl = article.imageUrl,
            photoCredits = article.photoCredits,
            isRil = isRil,
            url = article.url,
            articleImage = image,
            article = article,
            isLicensed = isLicensed
        )
    }
}
