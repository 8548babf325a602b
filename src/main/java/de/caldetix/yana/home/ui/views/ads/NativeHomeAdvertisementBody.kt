/*
 * Shared base for the home native ad bodies: a ConstraintLayout whose subclasses inflate a layout
 * with fixed view ids. This class maps those ids to the INativeAdvertisementBody views and
 * setters. Home bodies carry no description, default to a resizeable media view with ratio 1.0,
 * and act as their own container. Subclasses supply the image and media views.
 */
package de.caldetix.yana.home.ui.views.ads

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.ads.formats.MediaView

import de.caldetix.yana.ads.INativeAdvertisementBody
import de.caldetix.yana.home.R
import de.caldetix.yana.lookandfeel.TypefaceTextView

abstract class NativeHomeAdvertisementBody
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), INativeAdvertisementBody {

    // Read from the view on each access, so it reports the text currently shown.
    val cta: String?
        get() = findViewById<TypefaceTextView>(R.id.advertisement_cta).text?.toString()

    val adTitle: String?
        get() = findViewById<TypefaceTextView>(R.id.advertisement_title).text?.toString()

    val description: String?
        get() = null

    override val iconView: View
        get() = findViewById(R.id.advertisement_logo)

    override fun setIcon(icon: Drawable?) {
        findViewById<ImageView>(R.id.advertisement_logo)
                .setImageDrawable(icon)
    }

    override val ctaView: View
        get() = findViewById(R.id.advertisement_cta)
    override val titleView: View
        get() = findViewById(R.id.advertisement_title)

    // Null here means the native ad view gets no body asset view.
    override val descriptionView: View?
        get() = null

    // A null value leaves the text already in the view unchanged; the same holds for setAdTitle.
    override fun setCta(cta: String?) {
        cta?.let {
            findViewById<TypefaceTextView>(R.id.advertisement_cta).text = it
        }
    }

    override fun setAdTitle(title: String?) {
        title?.let {
            findViewById<TypefaceTextView>(R.id.advertisement_title).text = it
        }
    }

    override fun setDescription(desc: String?) {
        // Home ads show no description
    }

    override val adLabel: View
        get() = findViewById(R.id.advertisement_label)

    abstract override val imageView: View?

    abstract override val mediaView: MediaView?

    override val mediaViewRatio: Float
        get() = 1.0f

    override val isResizeableMediaView: Boolean
        get() = true

    override val container: View
        get() = this

}
