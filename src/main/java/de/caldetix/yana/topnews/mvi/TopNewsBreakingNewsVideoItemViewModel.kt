/*
 * Describes a breaking-news video item in top news, either from explicit values or from an Article
 * through the companion's invoke. That invoke copies the article's id, source, intro, title,
 * publish time and url, and builds the video header from the article's video fields. The caller
 * supplies the label, description, licence flag and playback view model.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.imagepreview.model.ArticleImage
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.video.mvi.viewmodel.VideoHeaderViewModel
import de.caldetix.yana.video.mvi.viewmodel.VideoPlaybackPositionViewModel
import java.util.Date

data class TopNewsBreakingNewsVideoItemViewModel(
    override val id: String,
    override val title: String,
    override val description: Any,
    override val source: String?,
    override val datePublished: Date?,
    override val isRil: Boolean = false,
    override val url: String?,
    override val article: Article,
    private val sourceIntro: String?,
    override val headerViewModel: VideoHeaderViewModel,
    val label: String? = null,
    private val articleImage: ArticleImage? = null,
    override val shares: Int? = null,
    override val isLicensed: Boolean = false
) : TopNewsVideoViewModel() {

    companion object {

        /**
         * Declared as operator invoke, so callers can write
         * TopNewsBreakingNewsVideoItemViewModel(article, ...) like a constructor call. It never
         * passes articleImage or shares, so both keep their null defaults.
         */
        operator fun invoke(
            article: Article,
            isRil: Boolean,
            label: String,
            description: Any,
            isLicensed: Boolean,
            playbackViewModel: VideoPlaybackPositionViewModel
        ) = TopNewsBreakingNewsVideoItemViewModel(
            id = article.id,
            source = article.source,
            sourceIntro = article.sourceIntro,
            title = article.title,
            datePublished = article.publishTime,
            isRil = isRil,
            url = article.url,
            article = article,
            headerViewModel = VideoHeaderViewModel(
                article.id,
                article.videoUrl.orEmpty(),
                article.videoCredits.asObj(),
                article.duration ?: 0.0f,
                article.videoThumbnailUrl,
                playbackPositionViewModel = playbackViewModel,
                stream = mapVideoStream(article.streamType)
            ),
            label = label,
            description = description,
            isLicensed = isLicensed
        )
    }
}
