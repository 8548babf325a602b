/*
 * Wraps the native-ad body layout in a ConstraintLayout and exposes its views and texts through
 * INativeAdvertisementBody. Every setter ignores null, so passing null for a title, description,
 * CTA or icon keeps whatever the view already shows. The text getters read back from the views and
 * return null only when a view holds no text.
 */
package de.caldetix.yana.ads.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.nativead.MediaView
import de.caldetix.yana.ads.INativeAdvertisementBody
import de.caldetix.yana.ads.ui.databinding.NativeAdBodyViewBinding

/**
 * Constraint layout wrapper for ad body.
 */
class AdvertisementBody @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), INativeAdvertisementBody {

    /**
     * The two-argument inflate attaches the inflated views directly under this layout.
     */
    private val binding = NativeAdBodyViewBinding.inflate(LayoutInflater.from(context), this)

    override fun getMediaView(): MediaView = binding.advertisementMediaview

    override fun getIconView(): View = binding.advertisementLogo

    override fun getTitleView(): View = binding.advertisementTitle

    override fun getDescriptionView(): View = binding.advertisementDescription

    override fun getCtaView(): View = binding.advertisementCta

    override fun getAdTitle(): String? = binding.advertisementTitle.text?.toString()

    override fun setAdTitle(adTitle: String?) {
        // A null title leaves the previous text in place instead of clearing it.
        adTitle?.let { binding.advertisementTitle.text = it }
    }

    override fun getDescription(): String? = binding.advertisementDescription.text?.toString()

    override fun setDescription(description: String?) {
        description?.let { binding.advertisementDescription.text = description }
    }

    override fun getCta(): String? = binding.advertisementCta.text?.toString()

    override fun setCta(cta: String?) {
        cta?.let { binding.advertisementCta.text = it }
    }

    override fun getAdLabel(): View = binding.advertisementLabel

    override fun setIcon(drawable: Drawable?) {
        // A null drawable keeps the current logo image.
        drawable?.let { binding.advertisementLogo.setImageDrawable(it) }
    }

    /**
     * The layout itself serves as the ad container.
     */
    override fun getContainer(): View = this

    /**
     * A fixed value that does not depend on the bound ad or the media view's measured size.
     */
    override fun getMediaViewRatio() = 1.3f
}
