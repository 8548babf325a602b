/*
 * Holds one ad shown before a video, with each constructor property mapped by SerializedName to a
 * JSON key and position (positions 13 and 14 are unused). The FeedElement properties below are
 * computed once from the constructor values at construction and are marked Ignore rather than
 * given serialized names. Only feedResource and adTagUrl start null and stay open for callers to
 * set.
 */
package com.zendevia.common.feed

import com.zendevia.common.cta.CallToAction
import com.zendevia.common.product.Product
import com.zendevia.common.video.Badge
import com.zendevia.common.video.VideoFiles
import com.zendevia.common.video.VideoPoster
import com.zendevia.json.Ignore
import com.zendevia.json.SerializedName

data class BeforeVideoAd constructor(
    @SerializedName(order = 0, name = "id")
    val id: String,

    @SerializedName(order = 1, name = "videoFiles")
    val videoFiles: List<VideoFiles>,

    @SerializedName(order = 2, name = "videoType")
    val videoType: String?,

    @SerializedName(order = 3, name = "caption")
    val caption: String?,

    @SerializedName(order = 4, name = "variant")
    val variant: String,

    @SerializedName(order = 5, name = "share")
    val share: ShareLink? = null,

    @SerializedName(order = 6, name = "thumbnailUrl")
    val thumbnailUrl: String,

    @SerializedName(order = 7, name = "videoPosters")
    val videoPosters: List<VideoPoster>,

    @SerializedName(order = 8, name = "products")
    val products: List<Product>?,

    @SerializedName(order = 9, name = "callToAction")
    val callToAction: CallToAction?,

    @SerializedName(order = 10, name = "duration")
    val duration: Double?,

    @SerializedName(order = 11, name = "badge")
    var badge: Badge?,

    @SerializedName(order = 12, name = "engagementUrl")
    val engagementUrl: String,

    @SerializedName(order = 15, name = "hashtags")
    val hashtags: List<String> = emptyList(),

    @SerializedName(order = 16, name = "height")
    val height: Int? = null,

    @SerializedName(order = 17, name = "width")
    val width: Int? = null

) : FeedElement {

    companion object {
        const val serialVersionUID: Long = 1L
    }

    @Ignore
    override val elementId: String = id

    @Ignore
    override val elementVariant: String = variant

    /**
     * A missing share, or a null shareLink inside it, yields an empty string, never null.
     */
    @Ignore
    override val elementShareUrl: String = share?.shareLink ?: ""

    /**
     * A null caption becomes an empty string, so this stays non-null despite its nullable type.
     */
    @Ignore
    override val elementCaption: String? = caption ?: ""

    /**
     * Case-sensitive exact match, so "Frameless" or a null videoType give false.
     */
    @Ignore
    override val isFrameless: Boolean = videoType == "frameless"

    @Ignore
    override var feedResource: FeedResource? = null

    @Ignore
    override val elementThumbnailUrl: String? =
        pickThumbnailUrl(videoPosters, thumbnailUrl)

    /**
     * Takes the first poster whose format is exactly "jpg", or an empty string when none matches.
     */
    @Ignore
    override val elementVideoPosterId: String = videoPosters.firstOrNull { it.format == "jpg" }?.id ?: ""

    @Ignore
    var adTagUrl: String? = null
}
