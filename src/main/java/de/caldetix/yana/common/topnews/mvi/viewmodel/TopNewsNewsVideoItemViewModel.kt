/*
 * Builds the top news UI model for an article that has a video, filling both the item fields and a
 * nested video header from one Article. The companion invoke reads the article's accessors, so
 * callers use constructor-like syntax but pass only the article plus page, ad, description and
 * fpn.
 */
package de.caldetix.yana.common.topnews.mvi.viewmodel

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.video.mvi.viewmodel.VideoHeaderViewModel

import java.util.Date

/**
 * UI model for a top news item of a news article that has a video.
 */
data class TopNewsNewsVideoItemViewModel(
    override val id: String,
    override val title: String,
    override val description: Any,
    override val source: String,
    override val datePublished: Date?,
    override val isRil: Boolean,
    val url: String,
    override val article: Article,
    override val sourceIntro: String?,
    override val page: String,
    override val bottomAd: BottomAdViewModel,
    override val headerViewModel: VideoHeaderViewModel
) : TopNewsVideoViewModel() {
    
    companion object {
        /**
         * The article id is used for both the item and its header. The video duration defaults to
         * 0f and is then converted with toFloat, the stream type goes through mapVideoStream, and
         * fpn is only passed on to the header.
         */
        operator fun invoke(
            article: Article,
            isRil: Boolean,
            page: String,
            bottomAd: BottomAdViewModel,
            description: Any,
            fpn: Int
        ) = TopNewsNewsVideoItemViewModel(
            id = article.id(),
            title = article.title(),
            description = description,
            source = article.source(),
            datePublished = article.publishTime()
                .orNull(),
            isRil = isRil,
            url = article.url(),
            article = article,
            sourceIntro = article.sourceIntro()
                .orNull(),
            page = page,
            bottomAd = bottomAd,
            headerViewModel = VideoHeaderViewModel(
                id = article.id(),
                url = article.videoUrl()
                    .orDefault { "" },
                credits = article.videoCredits(),
                duration = article.duration()
                    .orDefault { 0f }
                    .toFloat(),
                thumbnail = article.videoThumbnailUrl()
                    .orNull(),
                streamType = mapVideoStream((article.streamType())),
                fpn = fpn
            )
        )
    }
}
