/*
 * An image view that hands loading to an injected ImageLoader and records whether the last load
 * succeeded. setImageLoader must be called before load, or load does nothing.
 */
package com.zendevia.uikit

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.zendevia.imageloading.ImageLoader
import com.zendevia.imageloading.RoundedCorner

internal class FireworkImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttr) {
    private var imageLoader: ImageLoader? = null
    /**
     * Set to true by either success callback and to false on error; it stays unchanged when url is
     * null or no loader is set.
     */
    var isLoaded: Boolean = false
        private set

    fun load(url: String?, corner: RoundedCorner? = null, radius: Int = DEFAULT_RADIUS) {
        if (url != null) {
            imageLoader?.load(
                url = url,
                imageView = this,
                isCircular = true,
                roundedCorner = corner,
                cornerRadius = radius,
                onErrorAction = { isLoaded = false },
                onImageLoadedAction = { isLoaded = true },
                onResourceReady = { isLoaded = true },
            )
        }
    }

    fun setImageLoader(imageLoader: ImageLoader) {
        this.imageLoader = imageLoader
    }

    companion object {
        private const val DEFAULT_RADIUS = 5
    }
}
