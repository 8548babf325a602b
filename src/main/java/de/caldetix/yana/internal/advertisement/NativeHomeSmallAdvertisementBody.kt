/*
 * Renders a small native advertisement on the home screen by inflating the home layout into this
 * ConstraintLayout and handing its children out through INativeAdvertisementBody. Title and
 * call-to-action text are written straight into their TextViews. Banner and icon share one content
 * ImageView, which setIcon shows or hides opposite the media view. Views are fetched by id on each
 * use, so they only exist once init has inflated the layout.
 */
package de.caldetix.yana.internal.advertisement

import android.widget.TextView
import android.widget.ImageView
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.ads.formats.MediaView

import de.caldetix.yana.R
import de.caldetix.yana.ads.INativeAdvertisementBody

class NativeHomeSmallAdvertisementBody @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr), INativeAdvertisementBody {
    private val advertisement_title: TextView get() = findViewById(R.id.advertisement_title)
    private val advertisement_cta: TextView get() = findViewById(R.id.advertisement_cta)
    private val advertisement_label: TextView get() = findViewById(R.id.advertisement_label)
    private val advertisement_content_host: ImageView get() = findViewById(R.id.advertisement_content_host)
    private val advertisement_mediaview: View get() = findViewById(R.id.advertisement_mediaview)

    init {
        // Attaching to this view makes the inflated children part of it, which the view
        // lookups below rely on.
        LayoutInflater.from(context).inflate(R.layout.home_advertisement_view, this, true)
        this.isClickable = true
    }

    /**
     * This view is returned both as the image view and as the icon view.
     */
    override val imageView: View?
        get() = findViewById(R.id.advertisement_content_host)

    override val mediaView: MediaView?
        get() = findViewById(R.id.advertisement_mediaview)

    override val iconView: View?
        get() = findViewById(R.id.advertisement_content_host)

    override val titleView: View?
        get() = findViewById(R.id.advertisement_title)

    /**
     * Setting null keeps the current title text unchanged.
     */
    override var adTitle: String?
        get() = advertisement_title.text?.toString()
        set(value) {
            value?.let {
                advertisement_title.text = value
            }
        }

    override val descriptionView: View?
        get() = null

    /**
     * There is no description view here, so this always reads null and ignores any value written.
     */
    override var description: String?
        get() = null
        set(value) { }
    override val ctaView: View?
        get() = findViewById(R.id.advertisement_cta)

    override var cta: String?
        get() = advertisement_cta.text?.toString()
        set(value) {
            value?.let {
                advertisement_cta.text = value
            }
        }

    override val adLabel: View?
        get() = advertisement_label

    /**
     * If an icon is given it is displayed; otherwise the banner is displayed, and a null banner
     * empties the view.
     */
    override fun setImages(banner: Drawable?, icon: Drawable?) {
        advertisement_content_host.setImageDrawable(icon ?: banner)
    }

    /**
     * Passing an icon makes the content host visible with that drawable and hides the media view.
     * Passing null hides the host and makes the media view visible instead.
     */
    override fun setIcon(icon: Drawable?) {
        icon?.let {
            advertisement_content_host?.apply {
                visibility = View.VISIBLE
            }
            advertisement_mediaview?.apply {
                visibility = View.GONE
            }
            advertisement_content_host.setImageDrawable(icon)
        } ?: run {
            advertisement_content_host?.apply {
                visibility = View.GONE
            }

            advertisement_mediaview?.apply {
                visibility = View.VISIBLE
            }
        }
    }

    override fun getContainer(): View {
        return this
    }
}
