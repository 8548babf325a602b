/*
 * Card for a RecyclerView list that holds a TopNewsNativeInStreamAdvertisementBody inside a
 * NativeAdView container. The init block sizes and styles the card. bind passes the strings and
 * drawables straight to the body, then registerAdView maps the body's views onto the container and
 * attaches the NativeAd. setMediaContainerRatio reshapes the media area afterwards.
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
import com.google.android.gms.ads.nativead.NativeAdView
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.databinding.TopNewsAdNativeMyNewItemViewBinding
import de.caldetix.yana.uikit.databinding.TopNewsNativeStreamBodyViewBinding
import de.caldetix.yana.uikit.extension.colorFromAttr
import de.caldetix.yana.uikit.molecules.TopNewsNativeInStreamAdvertisementBody

/**
 * Adaptation of card view for a native ad
 */

class TopNewsAdNativeCardView(context: Context) : CardView(context) {

    private val binding = TopNewsAdNativeMyNewItemViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Looks up the body layout's views by id, starting from the body's root view, to reach the
     * media and logo containers.
     */
    var adBodyBinding: TopNewsNativeStreamBodyViewBinding = TopNewsNativeStreamBodyViewBinding.bind(binding.adBody.rootView)

    val body: TopNewsNativeInStreamAdvertisementBody
        get() = binding.adBody

    init {
        // The card is built in code with no parent, so it sets full-width, content-height list
        // layout params itself.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        elevation = resources.getDimension(R.dimen.default_card_elevation)
        radius = resources.getDimension(R.dimen.default_card_corner_radius)
        setCardBackgroundColor(context.colorFromAttr(android.R.attr.colorBackground))
        adBodyBinding.mediaContainer.elevation = resources.getDimension(R.dimen.default_card_elevation).toFloat()
        adBodyBinding.advertisementLogoContainer.elevation = resources.getDimension(R.dimen.default_card_elevation).toFloat()
    }

    /**
     * Content is bound first and the ad is attached last, so the container sees filled views.
     */
    fun bind(ad: NativeAd, title: String?, description: String?, cta: String?, icon: Drawable?, image: Drawable?, advertiser: String?) {
        binding.adBody.bind(title, description, cta, icon, image, advertiser)

        registerAdView(ad)
    }

    /**
     * The views are assigned inside apply, and setNativeAd is then called on the same container.
     * bind ignores the returned container.
     */
    private fun registerAdView(ad: NativeAd): NativeAdView {
        binding.adContainer.apply {
            headlineView = binding.adBody.getTitleView()
            iconView = binding.adBody.getIconView()
            callToActionView = binding.adBody.getCtaView()
            mediaView = binding.adBody.getMediaView()
            imageView = binding.adBody.imageView
        }.setNativeAd(ad)
        return binding.adContainer
    }

    /**
     * As an expression body, this returns the ConstraintSet. A ratio of 2 gives "H,2:1", so the
     * height becomes half the width.
     */
    fun setMediaContainerRatio(ratio: Float) = ConstraintSet().apply {
        clone(binding.adBody)
        setDimensionRatio(R.id.media_container, "H,$ratio:1")
        applyTo(binding.adBody)
    }
}
