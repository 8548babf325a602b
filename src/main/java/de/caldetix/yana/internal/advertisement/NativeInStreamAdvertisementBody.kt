/*
 * Renders a native advertisement inside a content stream by inflating its layout into this
 * RelativeLayout. Banner and icon go to separate views, the content host and the logo. Title,
 * description and call-to-action each have their own TextView. The media view is reported with
 * fixed ratio and resize values. All views are found by id on demand, after init has inflated
 * them.
 */
package de.caldetix.yana.internal.advertisement

import android.widget.TextView
import android.widget.ImageView
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.google.android.gms.ads.formats.MediaView

import de.caldetix.yana.R
import de.caldetix.yana.ads.INativeAdvertisementBody

class NativeInStreamAdvertisementBody @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), INativeAdvertisementBody {
    private val advertisement_title: TextView get() = findViewById(R.id.advertisement_title)
    private val advertisement_cta: TextView get() = findViewById(R.id.advertisement_cta)
    private val advertisement_description: TextView get() = findViewById(R.id.advertisement_description)
    private val advertisement_label: TextView get() = findViewById(R.id.advertisement_label)
    private val advertisement_content_host: ImageView get() = findViewById(R.id.advertisement_content_host)
    private val advertisement_logo: ImageView get() = findViewById(R.id.advertisement_logo)

    init {
        LayoutInflater.from(context).inflate(
            R.layout.native_stream_body_view,
            this,
            true)
    }

    override val imageView: View?
        get() = findViewById(R.id.advertisement_content_host)

    override val mediaView: MediaView?
        get() = findViewById(R.id.advertisement_mediaview)

    /**
     * Both values are constant and do not depend on the advertisement that is loaded.
     */
    override val mediaViewRatio: Float
        get() = 1.0f

    override val isResizeableMediaView: Boolean
        get() = true

    override val iconView: View?
        get() = findViewById(R.id.advertisement_logo)

    override val titleView: View?
        get() = findViewById(R.id.advertisement_title)

    override val descriptionView: View?
        get() = findViewById(R.id.advertisement_description)

    override val ctaView: View?
        get() = findViewById(R.id.advertisement_cta)

    /**
     * Null values for the title, description and call-to-action are skipped, so the earlier text
     * stays.
     */
    override var adTitle: String?
        get() = advertisement_title.text?.toString()
        set(value) {
            value?.let {
                advertisement_title.text = it
            }
        }

    override var description: String?
        get() = advertisement_description.text?.toString()
        set(value) {
            value?.let {
                advertisement_description.text = it
            }
        }

    override var cta: String?
        get() = advertisement_cta.text?.toString()
        set(value) {
            value?.let {
                advertisement_cta.text = it
            }
        }

    override val adLabel: View?
        get() = advertisement_label

    /**
     * Both drawables are set as given, so a null banner or a null icon clears its view.
     */
    override fun setImages(banner: Drawable?, icon: Drawable?) {
        advertisement_content_host.setImageDrawable(banner)
        advertisement_logo.setImageDrawable(icon)
    }

    /**
     * Only the logo changes here; the content host and the media view keep their current
     * visibility.
     */
    override fun setIcon(icon: Drawable?) {
        advertisement_logo.setImageDrawable(icon)
    }

    override fun getContainer(): View {
        return this
    }
}
