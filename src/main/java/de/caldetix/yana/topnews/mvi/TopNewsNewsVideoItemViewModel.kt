/*
 * Holds one video news item of the top news list and builds it from an Article through the
 * companion invoke. Besides copying article fields, the factory assembles the VideoHeaderViewModel
 * that carries the playback data. mergeItems in TopNewsResult later copies that header again,
 * replacing the play action, playback position, ad schedule, position and mute flag with values
 * from the state. shares keeps its null default.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.imagepreview.model.ArticleImage
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.video.mvi.viewmodel.VideoHeaderViewModel
import de.caldetix.yana.video.mvi.viewmodel.VideoPlaybackPositionViewModel

import java.util.Date

data class TopNewsNewsVideoItemViewModel(
    override val id: String,
    override val title: String,
    override val description: Any,
    override val source: String?,
    override val datePublished: Date?,
    override val isRil: Boolean = false,
    override val url: String?,
    override val article: Article,
    val sourceIntro: String?,
    override val headerViewModel: VideoHeaderViewModel,
    val articleImage: ArticleImage? = null,
    override val shares: Int? = null,
    val label: String? = null,
    override val isLicensed: Boolean = false
) : TopNewsVideoViewModel() {
    companion object {
        /**
         * A missing video URL becomes an empty string and a missing duration becomes 0f, so the
         * header never receives null for either. The article's custom label is exposed as label.
         */
        operator fun invoke(
            article: Article,
            isRil: Boolean,
            description: Any,
            articleImage: ArticleImage?,
            isLicensed: Boolean,
            videoPlaybackPositionViewModel: VideoPlaybackPositionViewModel
        ) = TopNewsNewsVideoItemViewModel(
            id = article.id,
            title = article.title,
            description = description,
            datePublished = article.publishTime,
            source = article.source,
            sourceIntro = article.sourceIntro,
            isLicensed = isLicensed,
            url = article.url,
            isRil = isRil,
            article = article,
            label = article.customLabel,
            headerViewModel = VideoHeaderViewModel(
                articleId = article.id,
                videoUrl = article.videoUrl.orEmpty(),
                videoCredit = article.videoCredits.asObj(),
                duration = article.duration ?: 0f,
                videoThumbnail = article.videoThumbnailUrl,
                playbackPositionViewModel = videoPlaybackPositionViewModel,
                stream = mapVideoStream(article.streamType)
            ),
            articleImage = articleImage
        )
    }
}
