/*
 * Supplies the view slots a native ad renderer asks for through INativeAdvertisementBody, all
 * backed by one inflated binding, and offers bind to fill them with ad text and an icon. The
 * interface getters hand out the logo, title, CTA, media and label views. Description support
 * through the interface returns null or does nothing, while bind still writes and toggles the
 * description view directly.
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
import de.caldetix.yana.uikit.databinding.NativeAdScrollStreamBodyViewBinding
import de.caldetix.yana.uikit.extension.show

class NativeAdInScrollStreamAdvertisementBody @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : INativeAdvertisementBody, ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this layout as parent, so the child views exist before any getter below is
     * called.
     */
    private val binding =
        NativeAdScrollStreamBodyViewBinding.inflate(LayoutInflater.from(context), this)

    override fun getContainer(): View = this
    override fun getIconView(): ImageView = binding.advertisementLogo
    override fun getTitleView(): TextView = binding.advertisementTitle
    override fun getDescriptionView(): View? = null
    override fun getCtaView(): Button = binding.advertisementCta
    override fun getMediaView(): MediaView = binding.advertisementMediaview
    override fun getAdLabel(): View = binding.advertisementLabel
    override fun getAdTitle(): String? = binding.advertisementTitle.text?.toString()
    override fun setAdTitle(title: String?) {
        // A null title leaves the current text in place, unlike bind, which assigns a null title
        // straight to the view.
        title?.let { binding.advertisementTitle.text = it }
    }
    override fun getDescription(): String? = null
    override fun setDescription(description: String?) {}
    override fun getCta(): String? = binding.advertisementCta.text?.toString()
    override fun setCta(cta: String?) {
        cta?.let {
            binding.advertisementCta.text = it
        }
    }
    /**
     * Fixed at 1.0, so the media slot is always reported with equal width and height.
     */
    override fun getMediaViewRatio(): Float = 1.0f

    override fun setIcon(drawable: Drawable?) {}

    fun bind(title: String?, description: String?, cta: String?, icon: Drawable?, advertiserName: String?) {
        icon?.let { binding.advertisementLogo.setImageDrawable(it) }
        binding.advertisementTitle.text = title
        binding.advertisementDescription.text = description
        binding.advertisementCta.text = cta
        binding.advertiserName.text = advertiserName
        // The advertiser name and description rows are shown only when their text is non-null and
        // non-empty; the title and CTA rows get no such check.
        binding.advertiserName.show(!advertiserName.isNullOrEmpty())
        binding.advertisementDescription.show(!description.isNullOrEmpty())
    }
}
