package de.caldetix.yana.helpers

import android.graphics.drawable.Drawable

import com.google.android.gms.ads.MediaContent

import de.caldetix.yana.ads.AdvertisementNetwork

object MediaViewAspectRatio {
    /**
     * Calculates aspect ratio for MediaView based on different types of content.
     *
     * @param mediaContent    Media Content, used when there is no main image and it contains video.
     * @param mainImage       Main image; its ratio is used when present.
     * @param defaultRatio    Default ratio. Usually constant for all types of ad.
     * @param adNetwork       Advertisement Network flavour.
     *
     * @return The correct aspect ratio of the MediaView Content.
     */
    fun calculateMediaViewAspectRatio(
            mediaContent: MediaContent?,
            mainImage: Drawable?,
            defaultRatio: Float,
            adNetwork: AdvertisementNetwork
    ): Float {
        var actualRatio: Float
        if (mainImage != null) {
            // Width over height, so a 1200x628 image gives about 1.91. A zero height gives
            // Infinity, or NaN for 0/0, and NaN passes the check below unchanged.
            actualRatio = mainImage.minimumWidth.toFloat() / mainImage.minimumHeight.toFloat()
        } else if (mediaContent != null
                && mediaContent.videoController?.hasVideoContent() == true) {
            actualRatio = mediaContent.aspectRatio
        } else {
            actualRatio = defaultRatio
        }
        // In any case if the ratio size is smaller than default, use default.
        if (actualRatio < defaultRatio) {
            actualRatio = defaultRatio
        }
        return actualRatio
    }
}
