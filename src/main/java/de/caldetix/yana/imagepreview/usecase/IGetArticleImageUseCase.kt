/*
 * Contract for deriving an ArticleImage from an Article as a Maybe that may complete empty.
 */
package de.caldetix.yana.imagepreview.usecase

import de.caldetix.yana.imagepreview.model.ArticleImage
import de.caldetix.yana.internal.beans.Article

import io.reactivex.Maybe

interface IGetArticleImageUseCase {
    /**
     * Get article image from article model.
     */
    fun articleImage(article: Article): Maybe<ArticleImage>
}
