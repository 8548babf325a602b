/*
 * Exposes the views of the small native ad layout through INativeAdvertisementBody, so ad code can
 * fill in the title and call to action and register the views. Both getIconView and getMediaView
 * return the same MediaView. The icon setter and all description members do nothing or return
 * null. The media ratio is fixed at 1. The title and call to action setters ignore null, so their
 * existing text stays.
 */
package de.caldetix.yana.article.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.nativead.MediaView
import de.caldetix.yana.ads.INativeAdvertisementBody
import de.caldetix.yana.article.ui.databinding.AdBodyViewSmallBinding

internal class NativeAdvertisementBodySmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), INativeAdvertisementBody {

    /**
     * Inflated straight into this layout; the binding supplies every view the getters below
     * return.
     */
    val binding: AdBodyViewSmallBinding =
        AdBodyViewSmallBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Makes the layout itself clickable, and it fills its parent in both directions.
        isClickable = true
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun getIconView(): View = binding.advertisementMediaview
    override fun getMediaView(): MediaView = binding.advertisementMediaview
    override fun getCtaView(): View = binding.advertisementCta
    override fun getCta(): String? = binding.advertisementCta.text?.toString()
    /**
     * A null value leaves the current text unchanged; the function returns Unit in both cases.
     */
    override fun setCta(cta: String?) = cta?.let { binding.advertisementCta.text = cta } ?: Unit
    override fun getTitleView(): View = binding.advertisementTitle
    override fun getAdTitle(): String? = binding.advertisementTitle.text?.toString()
    override fun setAdTitle(title: String?) = title?.let { binding.advertisementTitle.text = title } ?: Unit
    /**
     * Icons are ignored, and getIconView hands back the media view instead.
     */
    override fun setIcon(icon: Drawable?) = Unit
    override fun getAdLabel(): View = binding.advertisementLabel
    override fun getContainer(): View = this
    override fun getDescription(): String? = null
    override fun getDescriptionView(): View? = null
    override fun setDescription(description: String?) = Unit
    /**
     * A ratio of 1 means width and height are requested as equal.
     */
    override fun getMediaViewRatio(): Float = 1f
}
