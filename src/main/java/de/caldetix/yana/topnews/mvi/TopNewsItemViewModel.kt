/*
 * Defines the sealed model for top news items and a factory that picks the concrete subclass for
 * an article. The factory branches on stream type, then on whether content type equals "video", so
 * callers supply every input once and each branch drops the ones it does not use. Each item
 * reports its id as its item id.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.imagepreview.model.ArticleImage
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.video.mvi.viewmodel.VideoPlaybackPositionViewModel

import java.util.Date

/**
 * Represents item to be displayed in TopNews section
 */
sealed class TopNewsItemViewModel : ViewModelId {
    /**
     * Also serves as itemId for ViewModelId.
     */
    abstract val id: String
    abstract val title: String
    /**
     * Typed Any; the factory passes on whatever description it gets, unchanged.
     */
    abstract val description: Any
    abstract val source: String?
    abstract val shares: Int?
    abstract val datePublished: Date?
    abstract val url: String?
    abstract val isLicensed: Boolean
    abstract val isRil: Boolean
    /**
     * The full source article, passed into every subclass.
     */
    abstract val article: Article

    /**
     * A getter, so it reads id on every access.
     */
    override val itemId: String get() = id

    companion object {
        /**
         * Called as TopNewsItemViewModel(...). "ntk" and any unknown stream type share one
         * mapping: video gives a news video item, anything else a news item. For example,
         * streamType "ctk" with contentType "text" ends in TopNewsNewsItemViewModel. Only
         * "breaking" uses label.
         */
        operator fun invoke(
            article: Article,
            isLicensed: Boolean,
            label: String,
            image: ArticleImage?,
            description: Any,
            isRil: Boolean,
            playbackViewModel: VideoPlaybackPositionViewModel
        ): TopNewsItemViewModel = when (article.streamType) {
            "ntk" -> when {
                // The comparison is exact, so a null or differently cased content type builds a
                // text item.
                article.contentType == "video" -> TopNewsNewsVideoItemViewModel(
                    article,
                    isRil,
                    description,
                    image,
                    isLicensed,
                    playbackViewModel
                )

                else -> TopNewsNewsItemViewModel(
                    article,
                    isRil,
                    image,
                    description,
                    isLicensed
                )
            }

            "breaking" -> when {
                // Here label becomes the item's label, in the video and in the text branch.
                article.contentType == "video"
                -> TopNewsBreakingNewsVideoItemViewModel(
                    article,
                    isRil,
                    label,
                    description,
                    isLicensed,
                    playbackViewModel,
                )

                else -> TopNewsBreakingNewsTextItemViewModel(
                    id = article.id,
                    title = article.title,
                    description = description,
                    source = article.source,
                    sourceIntro = article.sourceIntro,
                    imageUrl = article.imageUrl,
                    datePublished = article.publishTime,
                    photoCredits = article.photoCredits,
                    isLicensed = isLicensed,
                    url = article.url,
                    article = article,
                    articleImage = image,
                    label = label,
                    isRil = isRil,
                )
            }

            else -> when {
                // Repeats the ntk mapping; playbackViewModel reaches only the video items.
                article.contentType == "video" -> TopNewsNewsVideoItemViewModel(
                    article,
                    isRil,
                    description,
                    image,
                    isLicensed,
                    playbackViewModel
                )

                else -> TopNewsNewsItemViewModel(
                    article,
                    isRil,
                    image,
                    description,
                    isLicensed
                )
            }
        }
    }
}
