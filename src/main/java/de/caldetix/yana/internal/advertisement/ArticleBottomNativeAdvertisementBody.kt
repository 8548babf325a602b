/*
 * Shows a native advertisement below an article by inflating its own layout into itself and
 * exposing the inflated children through INativeAdvertisementBody. Text goes into the title and
 * call-to-action views. Images go into one content ImageView, which setIcon swaps with the media
 * view. Every view is looked up by id when it is used, so all members need init to have inflated
 * the layout first.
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

class ArticleBottomNativeAdvertisementBody @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), INativeAdvertisementBody {
    /**
     * Each of these looks its view up by id on every access instead of caching it.
     */
    private val advertisement_title: TextView get() = findViewById(R.id.advertisement_title)
    private val advertisement_cta: TextView get() = findViewById(R.id.advertisement_cta)
    private val advertisement_label: TextView get() = findViewById(R.id.advertisement_label)
    private val advertisement_content_host: ImageView get() = findViewById(R.id.advertisement_content_host)
    private val advertisement_mediaview: View get() = findViewById(R.id.advertisement_mediaview)

    init {
        // Attaching to this view makes the inflated children part of it, which the view
        // lookups below rely on.
        LayoutInflater.from(context).inflate(R.layout.article_bottom_advertisement_view, this, true)
        this.isClickable = true
    }

    /**
     * The image and the icon both point at the same content host, so one ImageView serves both
     * roles.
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
     * A null title is ignored, so the text shown before stays in place.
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
     * This body has no description slot: reads give null and writes are dropped.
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
     * The icon wins over the banner. With a null icon and a banner, the banner is shown; with both
     * null, the image is cleared.
     */
    override fun setImages(banner: Drawable?, icon: Drawable?) {
        advertisement_content_host.setImageDrawable(icon ?: banner)
    }

    /**
     * A non-null icon shows the content host and hides the media view. A null icon does the
     * reverse and leaves the old drawable in the now hidden host.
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
