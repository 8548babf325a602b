/*
 * Holds one ad entry in a feed, with each constructor property given a JSON name and order through
 * SerializedName. The Ignore-marked properties are not serialized. Most of them are computed once,
 * at construction, from constructor values and then exposed through FeedElement. The rest,
 * feedResource, fileUrl and trackingUrls, are mutable and are set after construction.
 */
package com.zendevia.common.feed

import com.zendevia.common.cta.CallToAction
import com.zendevia.common.product.Product
import com.zendevia.common.video.Badge
import com.zendevia.common.video.VideoFiles
import com.zendevia.common.video.VideoPoster
import com.zendevia.json.Ignore
import com.zendevia.json.SerializedName

data class BetweenVideoAd(
    @SerializedName(name = "id", order = 0) val id: String,
    @SerializedName(name = "videoFiles", order = 1) val videoFiles: List<VideoFiles>,
    @SerializedName(name = "videoType", order = 2) val videoType: String?,
    @SerializedName(name = "caption", order = 3) val caption: String?,
    @SerializedName(name = "variant", order = 4) val variant: String,
    @SerializedName(name = "share", order = 5) val share: ShareLink? = null,
    @SerializedName(name = "thumbnailUrl", order = 6) val thumbnailUrl: String,
    @SerializedName(name = "videoPosters", order = 7) val videoPosters: List<VideoPoster>,
    @SerializedName(name = "products", order = 8) val products: List<Product>?,
    @SerializedName(name = "callToAction", order = 9) val callToAction: CallToAction?,
    @SerializedName(name = "duration", order = 10) val duration: Double?,
    @SerializedName(name = "badge", order = 11) var badge: Badge?,
    @SerializedName(name = "engagementUrl", order = 12) val engagementUrl: String,
    @SerializedName(name = "hashtags", order = 15) val hashtags: List<String> = emptyList(),
    @SerializedName(name = "height", order = 16) val height: Int? = null,
    @SerializedName(name = "width", order = 17) val width: Int? = null,
) : FeedElement {

    /**
     * Stays null until a caller assigns the resource this ad was loaded from.
     */
    @Ignore
    override var feedResource: FeedResource? = null

    @Ignore
    var fileUrl: String? = null

    /**
     * These derived vals are fixed when the object is built, so they do not follow later changes
     * to other state.
     */
    @Ignore
    override val elementId: String = id

    @Ignore
    override val elementVariant: String = variant

    /**
     * An empty string stands in when share or its link is null.
     */
    @Ignore
    override val elementShareUrl: String = share?.shareLink.orEmpty()

    @Ignore
    override val elementCaption: String = caption.orEmpty()

    /**
     * Exact, case-sensitive match, so a null videoType or "Frameless" gives false.
     */
    @Ignore
    override val isFrameless: Boolean = videoType == "frameless"

    @Ignore
    override val elementThumbnailUrl: String = pickThumbnailUrl(videoPosters, thumbnailUrl)

    /**
     * Takes the first poster whose format is "jpg": posters [png "a", jpg "b", jpg "c"] give "b".
     * It is empty when no poster matches or the match has a null id.
     */
    @Ignore
    override val elementVideoPosterId: String =
        videoPosters.firstOrNull { it.format == "jpg" }?.id.orEmpty()

    /**
     * Starts as an empty map until a caller replaces it.
     */
    @Ignore
    var trackingUrls: Map<String, String> = mapOf()

    /**
     * Lists only the constructor properties, leaving out every Ignore-marked property.
     */
    override fun toString(): String {
        return "BetweenVideoAd(id=$id, videoFiles=$videoFiles, videoType=$videoType, caption=$caption, variant=$variant, share=$share, thumbnailUrl=$thumbnailUrl, videoPosters=$videoPosters, products=$products, callToAction=$callToAction, duration=$duration, badge=$badge, engagementUrl=$engagementUrl, hashtags=$hashtags, height=$height, width=$width)"
    }

    companion object {
        const val serialVersionUID = 1L
    }
}
