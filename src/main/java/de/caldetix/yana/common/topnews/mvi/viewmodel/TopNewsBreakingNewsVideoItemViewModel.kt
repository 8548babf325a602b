/*
 * Holds the display data for one breaking-news video item, built from an Article through the
 * companion invoke. That builder copies the article's text, source, date and URL into the item and
 * packs its video fields into a VideoHeaderViewModel.
 */
package de.caldetix.yana.common.topnews.mvi.viewmodel

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.video.mvi.viewmodel.VideoHeaderViewModel

import java.util.Date

/**
 * description is typed Any, so whatever the caller passes is stored unchanged.
 */
data class TopNewsBreakingNewsVideoItemViewModel(
        override val id: String,
        override val title: String,
        override val description: Any,
        override val source: String,
        override val sourceIntro: String?,
        override val datePublished: Date?,
        override val isRil: Boolean,
        val url: String,
        override val article: Article,
        override val page: String,
        override val bottomAd: BottomAdViewModel,
        val label: String,
        override val headerViewModel: VideoHeaderViewModel) : TopNewsVideoViewModel() {
    companion object {
        /**
         * Called like a constructor. A missing video URL becomes "" and a missing duration 0f. The
         * stream type goes through mapVideoStream, so "ctk" gives CTK and "foo" gives WTK.
         * position is passed only to the header, not kept on this item.
         */
        operator fun invoke(article: Article,
                            isRil: Boolean,
                            label: String,
                            page: String,
                            bottomAd: BottomAdViewModel,
                            description: Any,
                            position: Int) = TopNewsBreakingNewsVideoItemViewModel(
                article.id(),
                article.title(),
                description,
                article.source(),
                article.sourceIntro().orNull(),
                article.publishTime().orNull(),
                isRil,
                article.url(),
                article,
                page,
                bottomAd,
                label,
                VideoHeaderViewModel(
                        article.id(),
                        article.videoUrl().orDefault { "" },
                        article.videoCredits(),
                        article.duration().orDefault { 0f }.toFloat(),
                        article.videoThumbnailUrl().orNull(),
                        streamType = mapVideoStream(article.streamType()),
                        position = position))
    }
}
