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

/**
 * Native ad body for the scroll stream. The layout is inflated into this view, so the view itself
 * serves as the ad container.
 */
class NativeAdInScrollStreamAdvertisementBody @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : INativeAdvertisementBody, ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as parent attaches the inflated children directly to this layout.
     */
    private val binding =
        NativeAdScrollStreamBodyViewBinding.inflate(LayoutInflater.from(context), this)

    override val container
        get() = this
    override val iconView: ImageView
        get() = binding.advertisementLogo
    override val titleView: TextView
        get() = binding.advertisementTitle
    /**
     * Interface-level description is ignored: the getter reports null and the setter discards its
     * value. Only bind fills advertisementDescription.
     */
    override val descriptionView: View?
        get() = null
    override val ctaView: Button
        get() = binding.advertisementCta
    override val mediaView: MediaView
        get() = binding.advertisementMediaview
    override val adLabel: View
        get() = binding.advertisementLabel
    /**
     * Null leaves the current title unchanged, whereas bind writes null text.
     */
    override var adTitle: String?
        get() = binding.advertisementTitle.text?.toString()
        set(value) {
            value?.let { binding.advertisementTitle.text = it }
        }
    override var description: String?
        get() = null
        set(value) {}
    override var cta: String?
        get() = binding.advertisementCta.text?.toString()
        set(value) {
            value?.let {
                binding.advertisementCta.text = it
            }
        }
    /**
     * A ratio of 1.0 means the media area has equal width and height.
     */
    override val mediaViewRatio: Float
        get() = 1.0f

    /**
     * The drawable is ignored here; the logo is set only through bind.
     */
    override fun setIcon(drawable: Drawable?) {}

    /**
     * Overwrites every text, including with null, but keeps the previous logo when icon is null.
     */
    fun bind(title: String?, description: String?, cta: String?, icon: Drawable?, advertiserName: String?) {
        icon?.let { binding.advertisementLogo.setImageDrawable(it) }
        binding.advertisementTitle.text = title
        binding.advertisementDescription.text = description
        binding.advertisementCta.text = cta
        binding.advertiserName.text = advertiserName
        // Visibility follows the text, so an empty name or description is hidden.
        binding.advertiserName.show(!advertiserName.isNullOrEmpty())
        binding.advertisementDescription.show(!description.isNullOrEmpty())
    }
}
