/*
 * Defines named extras for intents: setters write onto an Android Intent, and readers take values
 * from an IntentImmutable's bundle by the same keys. Option-wrapped forms flatMap onto those
 * readers, so they chain on a possibly absent intent. A deep-link check compares the intent's data
 * string with a URL prefix. Property forms at the end delegate to the functions.
 */
package de.caldetix.yana.common.util

import android.content.Intent

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.utils.option.Option

private const val BrowserNavigatedFrom = "browser_navigated_from"
fun IntentImmutable.getBrowserNavigatedFrom() =
    bundle.getString(BrowserNavigatedFrom)

fun Option<IntentImmutable>
        .getBrowserNavigatedFrom() =
    flatMap {
        it.getBrowserNavigatedFrom()
    }

fun Option<IntentImmutable>
        .getBrowsableArticle() =
    flatMap {
        // Reads the article extra and narrows it with ofType to BrowsableArticle, so other article
        // kinds do not pass through here.
        it.bundle.getParcelable(ArticleKey)
            .ofType(BrowsableArticle::class.java)
    }

private const val ArticleKey = "article"
fun Intent.setArticle(article: Article?) {
    // Writes under the same key that getArticle and getBrowsableArticle read.
    putExtra(ArticleKey, article)
}

fun IntentImmutable.getArticle() =
    extra(ArticleKey).map {
        // The cast throws ClassCastException if the value under this key is not an Article.
        it as Article
    }

fun Option<IntentImmutable>.getArticleId() =
    flatMap {
        it.getArticleId()
    }

fun Option<IntentImmutable>.getTitle() =
    flatMap {
        it.getTitle()
    }

fun Option<IntentImmutable>.getRegionId() =
    flatMap {
        it.getRegionId()
    }

fun Option<IntentImmutable>.getRegionName() =
    flatMap {
        it.getRegionName()
    }

private const val ArticleIdKey = "article_id"
fun IntentImmutable.getArticleId() =
    bundle.getString(ArticleIdKey)

private const val TitleKey = "title"
fun IntentImmutable.getTitle() =
    bundle.getString(TitleKey)

private const val RegionIdKey = "region_id"
fun IntentImmutable.getRegionId() =
    bundle.getString(RegionIdKey)

private const val RegionNameKey = "region_name"
fun IntentImmutable.getRegionName() =
    bundle.getString(RegionNameKey)

fun Option<IntentImmutable>
        .getStreamType() =
    flatMap {
        it.getStreamType()
    }

private const val ArticleStreamType = "article_stream_type"
fun IntentImmutable.getStreamType() =
    bundle.getString(ArticleStreamType)

fun Option<IntentImmutable>.getArticlePosition() =
    flatMap {
        it.getArticlePosition()
    }

private const val ArticlePosition = "article_position"
fun IntentImmutable.getArticlePosition() =
    bundle.getInt(ArticlePosition)

fun IntentImmutable.isDeepLink(url: String) =
    matchesUri(
        this,
        url
    )

private const val SharePushNotification = "share_push_notification"
/**
 * Writes under the key that getShareNotification reads back.
 */
fun Intent.setShareNotification(shareNotification: Boolean) {
    putExtra(
        SharePushNotification,
        shareNotification
    )
}

/**
 * A missing flag reads as false.
 */
fun IntentImmutable.getShareNotification() =
    bundle.getBoolean(SharePushNotification).orNull() ?: false

/**
 * The intent's data string, or whatever getDataOrDefault returns in its place, is checked for url
 * as a prefix.
 */
private fun matchesUri(
    i: IntentImmutable,
    url: String
) = startsWithUri(
    IntentImmutableAndroidUtils.getDataOrDefault(i),
    url
)

private fun startsWithUri(
    dataUri: String,
    uri: String
) = dataUri.startsWith(
    uri,
    false
)

/*
 * Property forms of the readers above, for the callers that read them as properties; the JVM
 * names differ from the functions' so both can stand.
 */
val Option<IntentImmutable>.regionId
    /**
     * Delegates to the Option reader, so an absent intent gives no region id.
     */
    @JvmName("regionIdOf") get() = getRegionId()

val Option<IntentImmutable>.regionName
    @JvmName("regionNameOf") get() = getRegionName()

val Option<IntentImmutable>.articleId
    @JvmName("articleIdOf") get() = getArticleId()

val IntentImmutable.article
    @JvmName("articleOf") get() = getArticle()

val IntentImmutable.shareNotification
    @JvmName("shareNotificationOf") get() = getShareNotification()
