/*
 * Maps feed elements (videos, livestreams and two kinds of video ad) onto player-ready Playable
 * objects, and answers small questions about them: badge text, whether a CTA exists, whether it is
 * an ad, and whether a between-video ad is native. FeedElement.getUrl and FeedElement.toPlayable
 * dispatch on the concrete element type to private overloads. Each URL overload scans a list of
 * video files and prefers an HEVC URL over an H264 one. toPlayable calls getUrl, so that choice is
 * the URL the Playable carries, and missing optional values become defaults such as 0.0 duration
 * or empty strings.
 */
package com.zendevia.uikit

import com.zendevia.common.feed.BeforeVideoAd
import com.zendevia.common.feed.BetweenVideoAd
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.Video
import com.zendevia.player.common.Playable

// Video format
private const val FORMAT_HEVC = "hevc"
private const val FORMAT_H264 = "h264"

/**
 * Compared case-insensitively with BetweenVideoAd.videoType; a match marks the ad as programmatic
 * rather than native.
 */
private const val OPEN_AUCTION_AD_TYPE = "open_auction_ad"

/**
 * Only these three types carry a badge; any other element, such as a Livestream, yields null.
 */
fun FeedElement.getBadge(): String? {
    return when (this) {
        is Video -> badge.toString()
        is BetweenVideoAd -> badge.toString()
        is BeforeVideoAd -> badge.toString()
        else -> null
    }
}

// The first HEVC file wins; otherwise the last H264 file seen before it is used.
private fun getUrl(ad: BeforeVideoAd): String {
    var hevcUrl: String? = null
    var h264Url: String? = null
    for (files in ad.videoFiles) {
        val format = files.format
        if (format == FORMAT_HEVC) {
            hevcUrl = files.fileUrl
            break
        }
        if (format == FORMAT_H264) {
            h264Url = files.fileUrl
        }
    }
    // Example: files [h264 A, h264 B, hevc C] give C; [h264 A, h264 B] give B; with neither format
    // present the result is an empty string.
    return hevcUrl ?: h264Url ?: ""
}

/**
 * Same selection as the BeforeVideoAd overload, but the ad's own fileUrl is tried as a third
 * fallback before the empty string.
 */
private fun getUrl(ad: BetweenVideoAd): String {
    var hevcUrl: String? = null
    var h264Url: String? = null
    for (files in ad.videoFiles) {
        val format = files.format
        if (format == FORMAT_HEVC) {
            hevcUrl = files.fileUrl
            break
        }
        if (format == FORMAT_H264) {
            h264Url = files.fileUrl
        }
    }
    return hevcUrl
        ?: h264Url
        ?: ad.fileUrl
        ?: ""
}

/**
 * Retrieves the URL of the video associated with the given [FeedElement].
 * The [HEVC][FORMAT_HEVC] video URL is preferred, otherwise the [H264][FORMAT_H264] video URL is used.
 *
 * @return The URL of the video, or an empty string if none is available.
 */
fun FeedElement.getUrl(): String {
    // The when is an expression with no else, so the compiler requires these four branches to
    // cover every FeedElement subtype; a new subtype must be handled here and in toPlayable before
    // it compiles.
    return when (this) {
        is Livestream -> getUrl(this)
        is Video -> getUrl(this)
        is BeforeVideoAd -> getUrl(this)
        is BetweenVideoAd -> getUrl(this)
    }
}

/**
 * For a livestream the URL comes from its trailer's files, while Livestream.toPlayable plays
 * replayUrl instead.
 */
private fun getUrl(livestream: Livestream): String {
    var hevcUrl: String? = null
    var h264Url: String? = null
    for (files in livestream.trailer.videoFiles) {
        val format = files.format
        if (format == FORMAT_HEVC) {
            hevcUrl = files.fileUrl
            break
        }
        if (format == FORMAT_H264) {
            h264Url = files.fileUrl
        }
    }
    return hevcUrl ?: h264Url ?: ""
}

/**
 * Same HEVC-first scan over the video's own files, with an empty string when neither format is
 * found.
 */
private fun getUrl(video: Video): String {
    var hevcUrl: String? = null
    var h264Url: String? = null
    for (files in video.videoFiles) {
        val format = files.format
        if (format == FORMAT_HEVC) {
            hevcUrl = files.fileUrl
            break
        }
        if (format == FORMAT_H264) {
            h264Url = files.fileUrl
        }
    }
    return hevcUrl ?: h264Url ?: ""
}

/**
 * Checks if the given [FeedElement] has a call to action (CTA).
 *
 * @return `true` if the [FeedElement] has a CTA, `false` otherwise. Or `null` if unknown element.
 */
fun FeedElement.hasCta(): Boolean? {
    return when (this) {
        is Video -> callToAction != null
        is BetweenVideoAd -> callToAction != null
        is BeforeVideoAd -> callToAction != null
        else -> null
    }
}

/**
 * A null element is neither ad type, so it gives false, as do Video and Livestream.
 */
fun isAd(element: FeedElement?) = element is BeforeVideoAd || element is BetweenVideoAd

private fun isProgrammaticAdVideo(ad: BetweenVideoAd?): Boolean {
    // A null ad or null videoType falls through to false, so such ads count as native in
    // nativeContent.
    return ad?.videoType?.equals(OPEN_AUCTION_AD_TYPE, ignoreCase = true) ?: false
}

/**
 * Only a BetweenVideoAd can be native; it is native unless its videoType matches
 * OPEN_AUCTION_AD_TYPE, e.g. "Open_Auction_Ad" makes it programmatic.
 */
fun FeedElement.nativeContent(): Boolean = this is BetweenVideoAd && !isProgrammaticAdVideo(this)

/**
 * Before-video ads are the only elements flagged isAd = true and the only ones given an adTagUrl;
 * both ad kinds use the transparent UI.
 */
private fun toPlayable(ad: BeforeVideoAd, contentId: String = ""): Playable {
    return Playable(
        id = contentId.ifEmpty { ad.id },
        durationSeconds = ad.duration ?: 0.0,
        orientation = ad.variant,
        "",
        url = getUrl(ad),
        caption = ad.caption ?: "",
        adTagUrl = ad.adTagUrl ?: "",
        isTransparentUI = true,
        isAd = true,
        swipeUpUrl = ad.engagementUrl,
        hashtags = ad.hashtags,
        height = ad.height,
        width = ad.width,
        rawData = ad,
    )
}

private fun toPlayable(video: Video, contentId: String = ""): Playable {
    return Playable(
        id = contentId.ifEmpty { video.id },
        durationSeconds = video.duration ?: 0.0,
        orientation = video.variant,
        "",
        url = getUrl(video),
        caption = video.caption ?: "",
        adTagUrl = "",
        isTransparentUI = false,
        isAd = false,
        swipeUpUrl = video.engagementUrl,
        hashtags = video.hashtags,
        height = video.height,
        width = video.width,
        rawData = video
    )
}

/**
 * Between-video ads get the transparent UI but isAd = false and no ad tag, so the Playable does
 * not mark them as ads.
 */
private fun toPlayable(ad: BetweenVideoAd, contentId: String = ""): Playable {
    return Playable(
        id = contentId.ifEmpty { ad.id },
        durationSeconds = ad.duration ?: 0.0,
        orientation = ad.variant,
        "",
        url = getUrl(ad),
        caption = ad.caption ?: "",
        adTagUrl = "",
        isTransparentUI = true,
        isAd = false,
        swipeUpUrl = ad.engagementUrl,
        hashtags = ad.hashtags,
        height = ad.height,
        width = ad.width,
        rawData = ad
    )
}

/**
 * Plays replayUrl (empty if absent), takes the caption from the trailer, and sets no size,
 * hashtags or swipe-up link.
 */
fun Livestream.toPlayable(): Playable {
    return Playable(
        id = id,
        durationSeconds = duration ?: 0.0,
        orientation = variant,
        "",
        url = replayUrl ?: "",
        caption = trailer.caption ?: "",
        isTransparentUI = false,
        isAd = false,
        swipeUpUrl = "",
        hashtags = emptyList(),
        height = 0,
        width = 0,
        rawData = this
    )
}

/**
 * Converts the given [FeedElement] to a [Playable] object.
 *
 * @param contentId id to use for a [Video] instead of its own id; ignored when empty.
 * @return [Playable] instance.
 */
fun FeedElement.toPlayable(contentId: String = ""): Playable {
    // Only the Video branch forwards contentId; ads and livestreams always keep their own id.
    return when (this) {
        is Video -> toPlayable(this, contentId)
        is Livestream -> this.toPlayable()
        is BeforeVideoAd -> toPlayable(this)
        is BetweenVideoAd -> toPlayable(this)
    }
}
