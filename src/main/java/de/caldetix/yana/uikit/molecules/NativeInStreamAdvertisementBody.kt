package de.caldetix.yana.uikit.molecules

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.nativead.MediaView
import de.caldetix.yana.ads.INativeAdvertisementBody
import de.caldetix.yana.uikit.base.input.ViewValue
import de.caldetix.yana.uikit.databinding.MyNewsNativeStreamBodyViewBinding

class NativeInStreamAdvertisementBody @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attr, defStyle), INativeAdvertisementBody {

    override fun getContainer(): View? {
        return this
    }

    /**
     * The media view aspect ratio is fixed at 1, a square.
     */
    override fun getMediaViewRatio() = 1f

    /**
     * Inflates into this view as parent, so the layout's views become children of this layout.
     */
    private val binding: MyNewsNativeStreamBodyViewBinding = MyNewsNativeStreamBodyViewBinding.inflate(LayoutInflater.from(context), this)

    fun setIcon(icon: Drawable) {
        // no-op
    }

    override fun getMediaView(): MediaView? {
        return binding.advertisementMediaview
    }

    override val imageView: View?
        get() = binding.advertisementContentHost

    override val iconView: View?
        get() = binding.advertisementLogo

    override val titleView: View?
        get() = binding.advertisementTitle

    /**
     * This layout has no description view, so none is reported.
     */
    override val descriptionView: View?
        get() = null

    override val ctaView: View?
        get() = binding.advertisementCta
    override val adLabel: View?
        get() = binding.advertisementLabel

    /**
     * A null value is ignored and keeps the current text rather than clearing it.
     */
    override var cta: String?
        get() = binding.advertisementCta.text?.toString()
        set(value) { value?.let { binding.advertisementCta.text = it } }

    override var adTitle: String?
        get() = binding.advertisementTitle.text?.toString()
        set(value) { value?.let { binding.advertisementTitle.text = it } }

    /**
     * Always reads null and drops writes, because this body shows no description.
     */
    override var description: String?
        get() = null
        set(value) { /* nothing to do */ }

    fun bind(
        title: ViewValue<TextView>,
        cta: ViewValue<TextView>,
        icon: ViewValue<ImageView>?,
        image: ViewValue<ImageView>?
    ) {
        // Image and icon are optional; null leaves the current drawable. Title and call to action
        // are always applied.
        image?.applyTo(binding.advertisementContentHost)
        icon?.applyTo(binding.advertisementLogo)
        title.applyTo(binding.advertisementTitle)
        cta.applyTo(binding.advertisementCta)
    }
}
