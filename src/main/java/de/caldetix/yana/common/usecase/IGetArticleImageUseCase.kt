package de.caldetix.yana.common.usecase

import de.caldetix.yana.common.utils.preview.ArticleImage
import de.caldetix.yana.internal.beans.Article

import io.reactivex.Maybe

/**
 * Returns a [ArticleImage] for a specific [Article]
 */
interface IGetArticleImageUseCase {
    /**
     * Returns an image for the given article
     */
    fun articleImage(article: Article): Maybe<ArticleImage>
}
