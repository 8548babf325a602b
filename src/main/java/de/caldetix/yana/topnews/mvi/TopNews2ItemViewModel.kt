/*
 * Defines the sealed family of top news item view models and a factory that picks the concrete
 * subtype from an article's stream type and content type. The companion's invoke operator lets
 * callers write TopNews2ItemViewModel(...) as if calling a constructor. Video subtypes receive the
 * playback position view model and other subtypes do not. The label reaches only the breaking
 * subtypes, and only the breaking text variant gets its fields unpacked from the article one by
 * one.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.imagepreview.model.ArticleImage
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.video.mvi.viewmodel.VideoPlaybackPositionViewModel
import java.util.Date

/**
 * itemId always mirrors id, so subtypes only supply id to satisfy ViewModelId.
 */
sealed class TopNews2ItemViewModel : ViewModelId {
    abstract val id: String
    abstract val title: String
    /**
     * Typed as Any?, so the factory passes whatever description it receives straight through
     * without inspecting it.
     */
    abstract val description: Any?
    abstract val source: String?
    abstract val isLicensed: Boolean
    abstract val isRil: Boolean
    abstract val datePublished: Date
    abstract val url: String?
    abstract val article: Article
    override val itemId: String
        get() = id

    abstract val shares: Int?

    companion object {
        /**
         * TODO Cleanup this function
         */
        operator fun invoke(
            article: Article,
            isInExperimentGroup: Boolean,
            label: String,
            image: ArticleImage?,
            description: Any,
            shouldGrowVideoInTitle: Boolean,
            playbackViewModel: VideoPlaybackPositionViewModel,
        ): TopNews2ItemViewModel {
            // Stream type picks the outer branch and content type "video" picks the video subtype;
            // "ntk" and any unrecognised stream type build the same view models, so only
            // "breaking" differs. Example: stream "ctk" with content "video" yields
            // TopNewsNewsVideoItemViewModel, while a missing content type (orNull gives null)
            // matches no case and falls to the non-video item. The breaking text item gets the
            // article both whole and as separate fields, with null passed for one argument.
            return when (article.streamType) {
                "ntk" -> when (article.contentType.orNull()) {
                    "video" -> TopNewsNewsVideoItemViewModel(
                        article,
                        isInExperimentGroup,
                        description,
                        image,
                        shouldGrowVideoInTitle,
                        playbackViewModel
                    )

                    else -> TopNewsNewsItemViewModel(
                        article,
                        isInExperimentGroup,
                        image,
                        description,
                        shouldGrowVideoInTitle
                    )
                }

                "breaking" -> when (article.contentType.orNull()) {
                    "video" -> TopNewsBreakingNewsVideoItemViewModel(
                        article,
                        isInExperimentGroup,
                        label,
                        description,
                        shouldGrowVideoInTitle,
                        playbackViewModel
                    )

                    else -> TopNewsBreakingNewsTextItemViewModel(
                        article.id,
                        article.title,
                        description,
                        article.source.orNull(),
                        article.sourceIntro.orNull(),
                        article.imageUrl.orNull(),
                        article.publishTime.orNull(),
                        article.photoCredits.orNull(),
                        isInExperimentGroup,
                        article.url.orNull(),
                        article,
                        image,
                        label,
                        null,
                        shouldGrowVideoInTitle
                    )
                }

                else -> when (article.contentType.orNull()) {
                    "video" -> TopNewsNewsVideoItemViewModel(
                        article,
                        isInExperimentGroup,
                        description,
                        image,
                        shouldGrowVideoInTitle,
                        playbackViewModel
                    )

                    else -> TopNewsNewsItemViewModel(
                        article,
                        isInExperimentGroup,
                        image,
                        description,
                        shouldGrowVideoInTitle
                    )
                }
            }
        }
    }
}
