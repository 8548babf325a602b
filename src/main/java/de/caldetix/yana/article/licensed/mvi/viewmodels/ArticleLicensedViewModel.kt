package de.caldetix.yana.article.licensed.mvi.viewmodels

import de.caldetix.yana.internal.BodyElement
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.mvi.ViewModelId

import java.util.Date

/**
 * Data holding class for a licensed article view model.
 */
data class ArticleLicensedViewModel(
        override val itemId: String,
        val article: Article,
        val title: String,
        val imageUrl: String,
        val publishTime: Date?,
        val credits: String,
        val tags: List<String>,
        val isRil: Boolean,
        val publisherLogoUrl: String,
        val publisherDarkLogoUrl: String,
        val bodyElements: List<BodyElement>,
        val publisherUrl: String
) : ViewModelId
