/*
 * Derives analytics attribute strings from articles.
 */
package de.caldetix.yana.analytics

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option

/**
 * Only the exact value "breaking" gives "pbreaking"; any other string, including an empty one,
 * gives "pntk".
 */
fun getPushStreamTrackingType(stream: String): String {
    return if (stream == "breaking") "pbreaking" else "pntk"
}

fun Article.getPushStreamType() = getPushStreamTrackingType(this.streamType)

fun BrowsableArticle.getPushStreamType(): Option<String> =
    this.streamType.asObj()
        .map(::getPushStreamTrackingType)

fun Article.getContentTypeEventAttr() =
    getContentTypeEventAttr(contentType)

fun BrowsableArticle?.getContentTypeEventAttr() =
    getContentTypeEventAttr(this?.contentType)

/**
 * Anything except exactly "video", including a null content type or a null BrowsableArticle, is
 * reported as "text".
 */
private fun getContentTypeEventAttr(contentType: String?) =
    if (contentType != "video") "text" else "video"
