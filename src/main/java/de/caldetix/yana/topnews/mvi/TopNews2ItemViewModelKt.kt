package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.video.model.VideoStream

/**
 * Checks if ViewModelId is an article category element (regardless of how the categories are represented)
 * @receiver ViewModelId
 * @return Boolean
 */
fun ViewModelId.isArticle() = this is TopNews2ItemViewModel

fun ViewModelId.isVideo() =
    this is TopNewsVideoViewModel ||
            this is TopNewsNewsVideoItemViewModel ||
            this is TopNewsBreakingNewsVideoItemViewModel

/**
 * Any stream type not listed here maps to WTK.
 */
internal fun String.mapVideoStream() =
    when (this) {
        "breaking" -> VideoStream.BREAKING
        "ntk" -> VideoStream.NTK
        "ctk" -> VideoStream.CTK
        else -> VideoStream.WTK
    }
