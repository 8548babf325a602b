package de.caldetix.yana.article.model

import android.text.Spannable

import de.caldetix.yana.internal.beans.Article

/**
 * ViewModel (in terms of the MVVM pattern) which represents a news article.
 */
interface ArticleViewModel {
    val article: Article
    val title: String
    val previewText: Spannable
    /**
     * sourceIntro, sourceName and url may be null; title and publishedTime never are.
     */
    val sourceIntro: String?
    val sourceName: String?
    val publishedTime: String
    val isRil: Boolean
    val url: String?
    val teasers: List<Teaser>
}
