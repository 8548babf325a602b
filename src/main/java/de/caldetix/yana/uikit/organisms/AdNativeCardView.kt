/*
 * Card for a RecyclerView list that holds a NativeInStreamAdvertisementBody inside a NativeAdView
 * container. The init block sizes and styles the card. bind fills the body with wrapped text and
 * drawables, registers the body's views on the container and then hands the NativeAd to the
 * container. setMediaContainerRatio can reshape the media area at any time afterwards.
 */
package de.caldetix.yana.uikit.organisms

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import de.caldetix.yana.ui.base.resolveThemeColorResId
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.base.input.ImageDrawable
import de.caldetix.yana.uikit.base.input.Text
import de.caldetix.yana.uikit.databinding.AdNativeMyNewItemViewBinding
import de.caldetix.yana.uikit.databinding.MyNewsNativeStreamBodyViewBinding
import de.caldetix.yana.uikit.extension.color
import de.caldetix.yana.uikit.molecules.NativeInStreamAdvertisementBody

/**
 * Adaptation of card view for a native ad
 */

class AdNativeCardView(context: Context) : CardView(context) {

    private val binding = AdNativeMyNewItemViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Looks up the body layout's views by id, starting from the body's root view. This gives
     * access to views the body class does not expose, such as the media and logo containers.
     */
    var instreamAdBodyBinding: MyNewsNativeStreamBodyViewBinding = MyNewsNativeStreamBodyViewBinding.bind(binding.adBody.rootView)

    val body: NativeInStreamAdvertisementBody
        get() = binding.adBody

    init {
        // The card is built in code with no parent, so it sets its own list layout params: full
        // width, with height wrapping the content.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        elevation = resources.getDimension(R.dimen.default_card_elevation)
        radius = resources.getDimension(R.dimen.default_card_corner_radius)
        setCardBackgroundColor(color(context.resolveThemeColorResId(android.R.attr.colorBackground)))
        // Raises the media and logo containers to the same elevation as the card.
        instreamAdBodyBinding.mediaContainer.elevation = resources.getDimension(R.dimen.default_card_elevation).toFloat()
        instreamAdBodyBinding.advertisementLogoContainer.elevation = resources.getDimension(R.dimen.default_card_elevation).toFloat()
    }

    /**
     * Views are registered before setNativeAd, so the container already knows which view shows
     * which asset when the ad is attached.
     */
    fun bind(ad: NativeAd, title: String?, cta: String?, icon: Drawable?, image: Drawable?) {
        binding.adBody.bind(
            Text(title),
            Text(cta),
            icon?.let {
                ImageDrawable(it)
            },
            image?.let {
                ImageDrawable(image)
            })
        registerAdView()
        binding.adContainer.setNativeAd(ad)
    }

    private fun registerAdView() {
        binding.adContainer.apply {
            headlineView = binding.adBody.getTitleView()
            iconView = binding.adBody.getIconView()
            callToActionView = binding.adBody.getCtaView()
            mediaView = binding.adBody.getMediaView()
            imageView = binding.adBody.imageView
        }
    }

    /**
     * The ratio is width to height, with height derived from width. For example, 1.5 gives
     * "H,1.5:1", so a 300px-wide media container becomes 200px high. The body's current
     * constraints are cloned, edited and applied back.
     */
    fun setMediaContainerRatio(ratio: Float) {
        ConstraintSet().apply {
            clone(binding.adBody)
            setDimensionRatio(R.id.media_container, "H,$ratio:1")
            applyTo(binding.adBody)
        }
    }
}
