/*
 * Article view model for text stories that adds a label, a licensing flag, an image URL and a
 * photo credit to the shared ArticleViewModel fields.
 */
package de.caldetix.yana.article.model

import android.text.Spannable

import de.caldetix.yana.internal.beans.Article

/**
 * The private id can't be read from outside, but it still counts in the generated equals, hashCode
 * and toString.
 */
data class TextArticleViewModel(
        override val article: Article,
        private val id: String,
        override val title: String,
        override val previewText: Spannable,
        override val sourceIntro: String?,
        override val sourceName: String?,
        override val publishedTime: String,
        override val isRil: Boolean,
        override val url: String?,
        val label: String?,
        override val teasers: List<Teaser>,
        val isLicensed: Boolean,
        val imageUrl: String,
        val photoCredit: String
) : ArticleViewModel
