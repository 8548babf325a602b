/*
 * Holds the data for one top news entry with an image, a publish date and an optional bottom ad,
 * and inherits itemId, which returns id, from TopNewsItemViewModel. Outside code cannot call the
 * protected constructor directly.
 */
package de.caldetix.yana.common.topnews.mvi.viewmodel

import de.caldetix.yana.imagepreview.model.ArticleImage
import de.caldetix.yana.internal.beans.Article

import java.util.Date

/**
 * Represents the view model for a single top news entry
 * which has an image
 */
data class TopNewsNewsItemViewModel protected constructor(
        override val id: String,
        override val title: String,
        override val description: Any,
        override val source: String? = null,
        override val imageUrl: String? = null,
        val datePublished: Date? = null,
        override val photoCredits: String? = null,
        val isRil: Boolean = false,
        val url: String? = null,
        override val article: Article,
        override val articleImage: ArticleImage? = null,
        override val sourceIntro: String? = null,
        val page: String,
        val bottomAd: BottomAdViewModel? = null) : TopNewsTextViewModel() {

    /**
     * Though empty, it may call the protected constructor and can serve as a receiver for
     * companion extension functions.
     */
    companion object
}
