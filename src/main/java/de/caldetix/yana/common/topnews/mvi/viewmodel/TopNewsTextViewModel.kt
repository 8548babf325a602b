package de.caldetix.yana.common.topnews.mvi.viewmodel

import de.caldetix.yana.imagepreview.model.ArticleImage

/**
 * Represents the view model for a single top news entry
 * which has an image
 */
sealed class TopNewsTextViewModel : TopNewsItemViewModel() {

    /**
     * Url to the top image
     */
    abstract val imageUrl: String?

    /**
     * Reference to the article image
     */
    abstract val articleImage: ArticleImage?

    /**
     * PhotoCredits
     */
    abstract val photoCredits: String?
}
