/*
 * Lays out the top-news variant of the native-ad body and exposes its views with concrete types
 * (ImageView logo, TextView title, Button call-to-action) so an ad container can register them.
 * bind fills the content from plain strings and drawables. Unlike the setters, bind also fills the
 * description and advertiser name and toggles their visibility.
 */
package de.caldetix.yana.uikit.molecules

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.nativead.MediaView
import de.caldetix.yana.ads.INativeAdvertisementBody
import de.caldetix.yana.uikit.databinding.TopNewsNativeStreamBodyViewBinding
import de.caldetix.yana.uikit.extension.show

/**
 * Body for native in-stream advertisement
 */
class TopNewsNativeInStreamAdvertisementBody @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attr, defStyle), INativeAdvertisementBody {

    override fun getContainer() = this

    override fun getMediaViewRatio() = 1f

    /**
     * Inflating with this as the parent attaches the layout's views directly to this
     * ConstraintLayout.
     */
    private val binding: TopNewsNativeStreamBodyViewBinding = TopNewsNativeStreamBodyViewBinding.inflate(LayoutInflater.from(context), this)

    override fun setIcon(icon: Drawable?) {
        // no-op
    }

    override fun getMediaView(): MediaView? {
        return binding.advertisementMediaview
    }

    val imageView: ImageView
        get() = binding.advertisementContentHost
    override fun getIconView(): ImageView = binding.advertisementLogo

    override fun getTitleView(): TextView = binding.advertisementTitle

    override fun getDescriptionView(): View? = null

    override fun getCta(): String? = binding.advertisementCta.text?.toString()

    /**
     * A null value is ignored here, whereas bind writes a null cta into the button.
     */
    override fun setCta(value: String?) {
        value?.let { binding.advertisementCta.text = it }
    }

    override fun getCtaView(): Button = binding.advertisementCta

    override fun getAdLabel(): View? = binding.advertisementLabel

    override fun getAdTitle(): String? = binding.advertisementTitle.text?.toString()

    override fun setAdTitle(value: String?) {
        value?.let { binding.advertisementTitle.text = it }
    }

    override fun getDescription(): String? = null
    override fun setDescription(value: String?) { /* nothing to do */ }

    /**
     * Null drawables keep the previous image or logo, but a null title, description, cta or
     * advertiser is written as text, so the old value is not kept.
     */
    fun bind(title: String?, description: String?, cta: String?, logo: Drawable?, image: Drawable?, advertiser: String?) {
        image?.let { binding.advertisementContentHost.setImageDrawable(it) }
        logo?.let { binding.advertisementLogo.setImageDrawable(it) }
        binding.advertisementTitle.text = title
        binding.advertisementDescription.text = description
        binding.advertisementCta.text = cta

        binding.advertiserName.text = advertiser
        // Passes true only for a non-null, non-empty string. For example, a null advertiser gives
        // false and a one-letter name gives true. The description check on the next line works the
        // same way.
        binding.advertiserName.show(advertiser != null && advertiser.isNotEmpty())
        binding.advertisementDescription.show(description != null && description.isNotEmpty())
    }
}
