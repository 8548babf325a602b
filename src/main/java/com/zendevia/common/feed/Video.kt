/*
 * Describes one video item in a feed and maps each constructor property to a JSON name and
 * position through its annotations. It also implements FeedElement by deriving the element fields
 * once, when the object is built, so they do not follow later changes. Fields marked Ignore are
 * left out of that mapping.
 */
package com.zendevia.common.feed

import com.zendevia.common.cta.CallToAction
import com.zendevia.common.product.Product
import com.zendevia.common.video.Badge
import com.zendevia.common.video.VideoFiles
import com.zendevia.common.video.VideoPoster
import com.zendevia.json.Ignore
import com.zendevia.json.SerializedName

/**
 * The order values jump from 12 to 15, so no property uses positions 13 or 14.
 */
data class Video(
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
    @SerializedName(name = "hashtags", order = 15) val hashtags: List<String> = listOf(),
    @SerializedName(name = "height", order = 16) val height: Int? = null,
    @SerializedName(name = "width", order = 17) val width: Int? = null,
) : FeedElement {
    /**
     * The constructor does not set this field, so it stays null until someone assigns it.
     */
    @Ignore
    override var feedResource: FeedResource? = null

    @Ignore
    override val elementId: String = id

    @Ignore
    override val elementVariant: String = variant

    @Ignore
    override val elementShareUrl: String? = share?.shareLink

    /**
     * A null caption becomes an empty string, so this value is never null.
     */
    @Ignore
    override val elementCaption: String = caption ?: ""

    /**
     * This is an exact, case-sensitive match, so "Frameless" or a null videoType gives false.
     */
    @Ignore
    override val isFrameless = videoType == "frameless"

    /**
     * This is computed once from the posters and the fallback thumbnailUrl.
     */
    @Ignore
    override val elementThumbnailUrl: String = pickThumbnailUrl(
        videoPosters,
        thumbnailUrl
    )

    // Id of the first JPEG poster, or empty when there is none
    @Ignore
    override val elementVideoPosterId: String = videoPosters.firstOrNull {
        // Only the exact lowercase "jpg" matches, so a poster whose format is "jpeg" or "JPG" is
        // skipped.
        it.format == "jpg"
    }?.id ?: ""

    companion object {
        /**
         * Because it is const inside a companion object, this compiles to a static final field on
         * Video.
         */
        const val serialVersionUID: Long = 1L
    }
}
