package de.caldetix.yana.notifications.models

import android.os.Parcel
import android.os.Parcelable

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.cloud.CmsMessage
import de.caldetix.yana.internal.beans.cloud.CmsMessageType
import de.caldetix.yana.internal.beans.cloud.PayloadId

import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * A push notification payload that can be converted to the article bean.
 */
@Suppress("MaximumLineLength")
@Parcelize
data class PushNotificationAddedMessage(
    private val pid: PayloadId,
    val id: String,
    val imageUrl: String? = null,
    private val url: String?,
    private val previewText: String,
    val title: String,
    val language: String,
    private val author: String? = null,
    private val source: String?,
    private val publishTime: Date?,
    private val sourceIntro: String?,
    private val category: String?,
    val advertisementBlocked: Boolean?,
    private val contentType: String?,
    private val videoUrl: String?,
    override val type: CmsMessageType = CmsMessageType.NEW_BREAKING_NEWS
) : CmsMessage, Parcelable {
    /**
     * The article of this push, in the given stream (e.g. "breaking", "ntk").
     */
    fun toArticle(streamType: String) =
        Article(
            id = id,
            title = title,
            author = author,
            sourceIntro = sourceIntro,
            previewText = previewText,
            source = source,
            videoUrl = videoUrl,
            imageUrl = imageUrl,
            categoryId = category,
            url = url,
            contentType = contentType,
            publishTime = publishTime,
            streamType = streamType,
            kind = "article"
        )
}
