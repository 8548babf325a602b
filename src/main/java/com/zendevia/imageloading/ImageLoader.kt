package com.zendevia.imageloading

import android.widget.ImageView

/**
 * Resource IDs default to 0, which is never a valid Android resource ID. Every callback defaults
 * to a no-op, so callers pass only the ones they need. How circle, corner and radius combine is up
 * to each implementation.
 */
interface ImageLoader {
    /**
     * The [load] method loads an image into a specified [ImageView].
     *
     * @param url The URL of the image to be loaded.
     * @param view The [ImageView] where the image should be displayed.
     * @param placeholderRes The resource ID of a placeholder image to be displayed while the image is loading.
     * @param errorRes The resource ID of an error image to be displayed if the image loading fails.
     * @param circle A Boolean indicating whether the image should be displayed as a circle.
     * @param corner The [RoundedCorner] object that specifies the corner rounding of the image.
     * @param radius The radius of the rounded corners of the image.
     * @param onStart A callback function to be executed when the image loading starts.
     * @param onSuccess A callback function to be executed when the image is successfully loaded.
     * @param onFailure A callback function to be executed when the image loading fails.
     *
     */
    fun load(
        url: String,
        view: ImageView,
        placeholderRes: Int = 0,
        errorRes: Int = 0,
        circle: Boolean = false,
        corner: RoundedCorner? = null,
        radius: Int = 0,
        onStart: () -> Unit = {},
        onSuccess: () -> Unit = {},
        onFailure: () -> Unit = {},
    )
}
