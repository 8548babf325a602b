/*
 * Lays out a native-ad body inside this ConstraintLayout and exposes its child views through the
 * INativeAdvertisementBody accessors, so an ad container can register the title, logo,
 * call-to-action, label and media views. Content comes either through the nullable setters or
 * through bind, which applies ViewValue wrappers to the inflated views. Icon and description are
 * not supported: setIcon and setDescription do nothing, and the description getters return null.
 */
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

    override fun getContainer(): View {
        return this
    }

    override fun getMediaViewRatio() = 1f

    /**
     * Inflating with this as the parent attaches the layout's views directly to this
     * ConstraintLayout.
     */
    private val binding: MyNewsNativeStreamBodyViewBinding = MyNewsNativeStreamBodyViewBinding.inflate(LayoutInflater.from(context), this)

    override fun setIcon(icon: Drawable?) {
        // no-op
    }

    override fun getMediaView(): MediaView? {
        return binding.advertisementMediaview
    }

    /**
     * Exposed so the card view can register the content host as the ad container's image view.
     */
    val imageView: View?
        get() = binding.advertisementContentHost

    override fun getIconView(): View? = binding.advertisementLogo

    override fun getTitleView(): View? = binding.advertisementTitle

    override fun getDescriptionView(): View? = null

    override fun getCtaView(): View? = binding.advertisementCta
    override fun getAdLabel(): View? = binding.advertisementLabel

    override fun getCta(): String? = binding.advertisementCta.text?.toString()
    /**
     * A null value leaves the current text unchanged instead of clearing it.
     */
    override fun setCta(value: String?) { value?.let { binding.advertisementCta.text = it } }

    override fun getAdTitle(): String? = binding.advertisementTitle.text?.toString()
    override fun setAdTitle(value: String?) { value?.let { binding.advertisementTitle.text = it } }

    override fun getDescription(): String? = null
    override fun setDescription(value: String?) { /* nothing to do */ }

    fun bind(
        title: ViewValue<TextView>,
        cta: ViewValue<TextView>,
        icon: ViewValue<ImageView>?,
        image: ViewValue<ImageView>?
    ) {
        // A null image or icon skips its view and keeps whatever it showed before, but title and
        // cta are always applied.
        image?.applyTo(binding.advertisementContentHost)
        icon?.applyTo(binding.advertisementLogo)
        title.applyTo(binding.advertisementTitle)
        cta.applyTo(binding.advertisementCta)
    }
}
