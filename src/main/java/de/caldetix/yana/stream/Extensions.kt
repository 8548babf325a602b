/*
 * Converts between stream articles, deep-link bundles and view models. Story models are read from
 * the "stream_data" entry of an intent bundle. The local-region bundles built here write that same
 * entry as a DeepLinkPayload wrapping a "local" ExploreStoryModel with the region id, so
 * toStoryModel can read back what toBundle writes. Plain articles and articles with stats both go
 * through one mapper that builds a MyNewsItemViewModel.
 */
package de.caldetix.yana.stream

import android.os.Bundle

import de.caldetix.yana.common.models.common.Region
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.common.models.tags.Topic
import de.caldetix.yana.common.models.tags.TopicType
import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.common.util.ParcelableUtils
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.Notes
import de.caldetix.yana.internal.models.IBundle
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.stream.DeepLinkPayload
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.option.toMaybe
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.mynews.mvi.MyNewsItemViewModel

import io.reactivex.Maybe

/**
 * Empty when the intent is absent or its bundle has no stream_data entry.
 */
fun Option<IntentImmutable>.getExploreStoryModel(): Option<ExploreStoryModel>
    = this.flatMap { it.bundle.toStoryModel() }

fun Option<IntentImmutable>.toStoryModelAsMaybe(): Maybe<ExploreStoryModel> = this
        .toMaybe()
        .map { it.bundle.toStoryModel() }.choose()

// The payload is stored either as a parcelable or as marshalled bytes.
fun IBundle.toStoryModel() = this.getObject("stream_data").map {
    (it as? DeepLinkPayload) ?: ParcelableUtils.unmarshall(it as ByteArray, DeepLinkPayload.REDUNDANT_CREATOR)
}.map(DeepLinkPayload::model)

/**
 * A missing story model counts as not a publisher story.
 */
fun IntentImmutable.isPublisherStoryModel()
    = bundle.toStoryModel().match({ it.type == "publisher" }, { false })

/**
 * Likes and shares default to zero, and a null section or origin is passed to the view model as
 * is.
 */
fun Article.mapToViewModel(section: String? = null,
                           likes: Int = 0,
                           shares: Int = 0,
                           origin: String? = null,
                           allowLicensed: Boolean): ViewModelId {
    // Only the "ctk" stream type maps; any other value throws IllegalArgumentException.
    return when (streamType) {
        "ctk" -> {
            // Each named-entity tag becomes a Tag topic whose id and name are both the tag text.
            val topics = nerTags.map { Topic(it, it, TopicType.Tag) }

            // A null source or url becomes an empty string. The item is licensed only when the
            // article is licensed and the caller allows it, so isLicensed true with allowLicensed
            // false gives false.
            MyNewsItemViewModel(
                id = id,
                title = title,
                previewText = previewText,
                source = source ?: "",
                sourceId = sourceId,
                imageUrl = imageUrl,
                categoryId = categoryId,
                category = section,
                subcategoryIds = subCategoryIds,
                datePublished = publishTime,
                topics = topics,
                url = url ?: "",
                article = this,
                isSponsored = isSponsored(this),
                isTrending = isTrending(this),
                likes = likes,
                shares = shares,
                region = origin,
                isLicensed = isLicensed && allowLicensed
            )
        }
        else -> throw IllegalArgumentException("Unknown stream type $streamType")
    }
}

/**
 * Passes the article on with its stored likes and shares.
 */
fun ArticleWithStats.mapToViewModel(
    section: String?,
    origin: String?,
    allowLicensed: Boolean
) =
    article.mapToViewModel(section, likes, shares, origin, allowLicensed)

fun Region.toBundle(activityIntent: Option<IntentImmutable>): Bundle
    = streamDataWithLocal(Bundle(), this, activityIntent)

fun Region.toBundle(articleId: String): Bundle
    = streamDataWithLocal(Bundle(), this, articleId)

/**
 * With an empty intent only stream_data is written; otherwise article_id, region_id and
 * region_name are copied from its extras.
 */
private fun streamDataWithLocal(bundle: Bundle,
                                region: Region,
                                option: Option<IntentImmutable>): Bundle {
    bundle.putParcelable("stream_data", DeepLinkPayload(ExploreStoryModel("local", "", region.id), null, null))

    option.orNull()?.extra("article_id")
            ?.ofType(String::class.java)
            ?.let { bundle.putString("article_id", it.orNull()) }

    option.orNull()?.extra("region_id")
            ?.ofType(String::class.java)
            ?.let { bundle.putString("region_id", it.orNull()) }

    option.orNull()?.extra("region_name")
            ?.ofType(String::class.java)
            ?.let { bundle.putString("region_name", it.orNull()) }

    return bundle
}

/**
 * Used when the article id is known directly and is not taken from an intent.
 */
private fun streamDataWithLocal(bundle: Bundle,
                                region: Region,
                                articleId: String): Bundle {
    bundle.putParcelable("stream_data", DeepLinkPayload(ExploreStoryModel("local", "", region.id), null, null))
    bundle.putString("article_id", articleId)
    return bundle
}

/**
 * False when the article has no note type; otherwise it compares note ids, not the note objects.
 */
private fun isSponsored(article: Article) =
    article.noteType.asObj().map { Notes.SPONSORED.id == it.id}.orDefault { false }

/**
 * Same check as isSponsored, against the trending-social note.
 */
private fun isTrending(article: Article) =
    article.noteType.asObj().map { Notes.TRENDING_SOCIAL.id == it.id}.orDefault { false }
