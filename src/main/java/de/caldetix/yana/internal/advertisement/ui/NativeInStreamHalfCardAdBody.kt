/*
 * Renders one native ad as a small card whose views are filled and read through the
 * INativeAdvertisementBody methods. The constructor inflates the layout into the card and then
 * sets its corners, zero elevation and frame layout params. Every accessor after that looks its
 * view up by id in the inflated tree, so inflation has to stay first in init. The title and
 * call-to-action setters ignore null and keep the earlier text. The card has no description view:
 * its getter returns null and its setter does nothing.
 */
package de.caldetix.yana.internal.advertisement.ui

import android.widget.ImageView
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.google.android.gms.ads.nativead.MediaView

import de.caldetix.yana.R
import de.caldetix.yana.ads.INativeAdvertisementBody

/**
 * View for displaying a native ad in a half-card.
 * The card height is determined by its content.
 * Two instances of this card are used inside one container
 * to fit half card height each.
 */
class NativeInStreamHalfCardAdBody(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), INativeAdvertisementBody {
    /**
     * These getters run findViewById on every access instead of caching the view, so each read
     * goes through the inflated tree again.
     */
    private val advertisement_title: TextView get() = findViewById(R.id.advertisement_title)
    private val advertisement_cta: TextView get() = findViewById(R.id.advertisement_cta)
    private val advertisement_content_host: ImageView get() = findViewById(R.id.advertisement_content_host)
    private val advertisement_logo: ImageView get() = findViewById(R.id.advertisement_logo)

    init {

        // Inflates into this card and attaches the result, so the view lookups used below
        // resolve to views inside it.
        LayoutInflater.from(context).inflate(R.layout.native_stream_half_body_view, this, true)

        isClickable = true
        cardElevation = 0f
        // The dimension is read as whole pixels and converted to a float for the corner radius.
        radius = resources.getDimensionPixelSize(R.dimen.native_two_ads_view_corner_radius).toFloat()

        // The card spans the full width minus the start and end margins, its height follows its
        // content, and it is centred vertically in a frame parent.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = resources.getDimensionPixelSize(R.dimen.native_two_ads_view_margin_start_end)
            marginEnd = resources.getDimensionPixelSize(R.dimen.native_two_ads_view_margin_start_end)
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    override fun getCtaView(): View = findViewById(R.id.advertisement_cta)

    /**
     * Reports a square media area, with width equal to height.
     */
    override fun getMediaViewRatio(): Float = 1f

    fun isResizeableMediaView(): Boolean = true

    override fun getDescriptionView(): View? = null

    /**
     * Reads back the text the call-to-action view currently shows, or null if that view has no
     * text.
     */
    override fun getCta(): String? = advertisement_cta.text?.toString()

    /**
     * A null value leaves the previous label in place instead of clearing it.
     */
    override fun setCta(cta: String?) {
        if (cta != null) {
            advertisement_cta.text = cta
        }
    }

    override fun getDescription(): String? = null

    /**
     * Input is discarded because the card has no view to show a description in.
     */
    override fun setDescription(description: String?) { }

    fun getImageView(): View = findViewById(R.id.advertisement_content_host)

    override fun getMediaView(): MediaView = findViewById(R.id.advertisement_mediaview)

    override fun getIconView(): View = findViewById(R.id.advertisement_logo)

    override fun getTitleView(): View = findViewById(R.id.advertisement_title)

    override fun getAdTitle(): String? = advertisement_title.text?.toString()

    override fun setAdTitle(title: String?) {
        if (title != null) {
            advertisement_title.text = title
        }
    }

    /**
     * The card itself serves as the ad container.
     */
    override fun getContainer(): View = this

    override fun getAdLabel(): View = findViewById<TextView>(R.id.advertisement_label)

    /**
     * Returns one of the View visibility constants of the ad-choices container.
     */
    fun getAdChooseIconContainerVisibility(): Int =
        findViewById<FrameLayout>(R.id.advertisement_ad_choose_icon_container).visibility

    fun setAdChooseIconContainerVisibility(visibility: Int) {
        findViewById<FrameLayout>(R.id.advertisement_ad_choose_icon_container).visibility = visibility
    }

    /**
     * A null drawable clears that image. The logo view is the same one setIcon writes to, so
     * whichever call runs later decides the logo.
     */
    fun setImages(contentDrawable: Drawable?, logoDrawable: Drawable?) {
        advertisement_content_host.setImageDrawable(contentDrawable)
        advertisement_logo.setImageDrawable(logoDrawable)
    }

    override fun setIcon(iconDrawable: Drawable?) {
        advertisement_logo.setImageDrawable(iconDrawable)
    }
}
