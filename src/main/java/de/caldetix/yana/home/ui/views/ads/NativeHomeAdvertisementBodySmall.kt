/*
 * Small home ad body: one image view, the content host, serves as both icon and image. The media
 * view keeps its layout size because resizing is switched off.
 */
package de.caldetix.yana.home.ui.views.ads

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.ads.formats.MediaView

import de.caldetix.yana.home.R

class NativeHomeAdvertisementBodySmall
@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : NativeHomeAdvertisementBody(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context)
                .inflate(R.layout.main_home_advert_view_small, this, true)

        isClickable = true

        layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
    }

    // The icon asset is registered on the same view as the image, so that one view carries both.
    override val iconView: View
        get() = findViewById(R.id.advertisement_content_host)

    override val imageView: View?
        get() = findViewById(R.id.advertisement_content_host)

    override val mediaView: MediaView?
        get() = findViewById(R.id.advertisement_mediaview)

    // Makes the item view skip its ratio constraints for this body.
    override val isResizeableMediaView: Boolean
        get() = false

    // Shows the main image, or the logo when there is none; when both are null the view is
    // cleared.
    override fun setImages(mainImage: Drawable?, logoImage: Drawable?) {
        findViewById<ImageView>(R.id.advertisement_content_host)
            .setImageDrawable(mainImage ?: logoImage)
    }

    override fun setIcon(icon: Drawable?) {
        // Ignore it
    }

}
