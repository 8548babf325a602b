package de.caldetix.yana.uikit.molecules

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.nativead.MediaView
import de.caldetix.yana.ads.INativeAdvertisementBody
import de.caldetix.yana.uikit.databinding.TopNewsNativeAdBodyViewBinding

/**
 * Functionality and configuration of Native Advertisement appearance.
 *
 * @constructor: Taking the context, the attributes and the default style which occurs while defining the component.
 */
class TopNewsAdvertisementBody @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    @AttrRes
    styleAttrRes: Int = 0
) : ConstraintLayout(context, attributes, styleAttrRes), INativeAdvertisementBody {

    /**
     * Creates binding view of Main Layout defined in XML and attaches it to the TopNewsAdvertisementBody
     */
    private val binding = TopNewsNativeAdBodyViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Reference for Media View Component
     */
    override fun getMediaView(): MediaView = binding.advertisementMediaview

    /**
     * Reference for the Logo View Component
     */
    override fun getIconView(): View = binding.advertisementLogo

    /**
     * Reference for the Title View Component
     */
    override fun getTitleView(): View = binding.advertisementTitle

    /**
     * Reference for Description View Component
     */
    override fun getDescriptionView(): View = binding.advertisementDescription

    /**
     * Reference for Call To Action Button View Component
     */
    override fun getCtaView(): View = binding.advertisementCta

    /**
     * Reference for Label View Component
     */
    override fun getAdLabel(): View = binding.advertisementLabel

    /**
     * Reference for Container View Component
     */
    override fun getContainer(): View = this

    /**
     * The title to show
     */
    override fun getAdTitle(): String? = binding.advertisementTitle.text?.toString()

    override fun setAdTitle(value: String?) {
        // A null title is ignored rather than clearing the view, so the previous text stays
        // shown. To blank a reused view, pass an empty string.
        value?.let {
            binding.advertisementTitle.text = value
        }
    }

    /**
     * The Description to show
     */
    override fun getDescription(): String? = binding.advertisementDescription.text?.toString()

    override fun setDescription(value: String?) {
        // Same null rule as the title: null keeps the old description, so the getter can still
        // return earlier text after a null set.
        value?.let {
            binding.advertisementDescription.text = value
        }
    }

    /**
     * The Call to Action text to show
     */
    override fun getCta(): String? = binding.advertisementCta.text?.toString()

    override fun setCta(value: String?) {
        // Null leaves the current call-to-action text in place. Only a non-null value,
        // including an empty string, replaces it.
        value?.let {
            binding.advertisementCta.text = value
        }
    }

    /**
     * The Image to show
     */
    override fun setIcon(value: Drawable?) {
        // A null drawable keeps the previously set logo. This method cannot clear the image.
        value?.let {
            binding.advertisementLogo.setImageDrawable(value)
        }
    }

    /**
     * Ratio to set for the Media Image.
     */
    override fun getMediaViewRatio(): Float = 1.3f
}
