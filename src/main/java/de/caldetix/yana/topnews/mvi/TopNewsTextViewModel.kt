/*
 * Serves as a sealed base that adds optional image URL, photo credits and article image data to
 * top news item view models.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.imagepreview.model.ArticleImage

sealed class TopNewsTextViewModel : TopNewsItemViewModel() {
    abstract val imageUrl: String?
    abstract val photoCredits: String?
    abstract val articleImage: ArticleImage?
}
