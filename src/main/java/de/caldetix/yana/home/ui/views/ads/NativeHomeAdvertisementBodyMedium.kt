/*
 * Medium home ad body: inflates its layout into itself, paints the advert background and fills its
 * parent. The content host image and the media view are separate views in this layout. setImages
 * fills the content host and the logo, while the base class handles the text and the icon.
 */
package de.caldetix.yana.home.ui.views.ads

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.google.android.gms.ads.formats.MediaView

import de.caldetix.yana.home.R

class NativeHomeAdvertisementBodyMedium
@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : NativeHomeAdvertisementBody(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context)
                .inflate(R.layout.main_home_advert_view_medium, this, true)

        isClickable = true
        setBackgroundColor(ContextCompat.getColor(context, R.color.home_advert_background))

        layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)

    }

    override val imageView: View?
        get() = findViewById(R.id.advertisement_content_host)
    override val mediaView: MediaView?
        get() = findViewById(R.id.advertisement_mediaview)

    // Passed to the aspect ratio calculation in the item view in place of the base value of 1.0.
    override val mediaViewRatio: Float
        get() = 1.7777778f

    override fun setImages(mainImage: Drawable?, logoImage: Drawable?) {
        findViewById<ImageView>(R.id.advertisement_content_host)
                .setImageDrawable(mainImage)
        findViewById<ImageView>(R.id.advertisement_logo)
                .setImageDrawable(logoImage)
    }
}
