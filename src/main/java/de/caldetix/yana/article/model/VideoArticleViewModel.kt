/*
 * Article view model for video stories that pairs the shared ArticleViewModel fields with a
 * VideoHeaderViewModel for the header.
 */
package de.caldetix.yana.article.model

import android.text.Spannable

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.video.mvi.viewmodel.VideoHeaderViewModel

data class VideoArticleViewModel(
        override val article: Article,
        val id: String,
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
        val headerViewModel: VideoHeaderViewModel
) : ArticleViewModel {
    /**
     * trimMargin strips the leading pipes and drops the blank last line, so the result has three
     * lines. It leaves out article, url, label, teasers and isLicensed, and a null string prints
     * as 'null' in quotes.
     */
    override fun toString() = """VideoArticleViewModel(id='$id', title='$title', previewText=$previewText,
            | sourceIntro='$sourceIntro', sourceName='$sourceName', publishedTime='$publishedTime',
            |  isRil=$isRil, headerViewModel=$headerViewModel)
""".trimMargin()
}
