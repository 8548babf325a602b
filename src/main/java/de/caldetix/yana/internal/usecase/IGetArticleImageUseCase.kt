/*
 * Declares a lookup of an article's image, returned as a Maybe that can complete without one.
 */
package de.caldetix.yana.internal.usecase

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.utils.preview.ArticleImage
import io.reactivex.Maybe

interface IGetArticleImageUseCase {
    fun articleImage(article: Article): Maybe<ArticleImage>
}
