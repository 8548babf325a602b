/*
 * A card for a RecyclerView that shows one Google native ad. Inflating the item layout attaches it
 * to the card, and the init block then binds the body, sets the card to full width and applies
 * elevation, corner radius and background. Callers use bind to fill the body's text and icon and
 * register the ad. Registering points the NativeAdView's headline, icon, call-to-action and media
 * slots at the body's views before the ad is handed over. setMediaContainerRatio can be called on
 * its own to reshape the media area.
 */
package de.caldetix.yana.uikit.organisms

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.databinding.NativeAdScrollItemViewBinding
import de.caldetix.yana.uikit.databinding.NativeAdScrollStreamBodyViewBinding
import de.caldetix.yana.uikit.extension.colorFromAttr
import de.caldetix.yana.uikit.molecules.NativeAdInScrollStreamAdvertisementBody

class AdNativeScrollCardView(context: Context) : CardView(context) {

    val body: NativeAdInScrollStreamAdvertisementBody

    /**
     * applyStyles reads mediaContainer and advertisementLogoContainer through this binding, so it
     * has to be assigned in init before applyStyles runs.
     */
    var adBodyBinding: NativeAdScrollStreamBodyViewBinding
    /**
     * Passing this card as the parent attaches the inflated layout to it. Property initializers
     * and init blocks run in declaration order, so this binding exists before init uses it.
     */
    private val binding = NativeAdScrollItemViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        this.adBodyBinding =
            NativeAdScrollStreamBodyViewBinding.bind(binding.adBody.rootView)
        this.body = binding.adBody

        // RecyclerView layout params make the card fill the list's width and wrap its content's
        // height.
        layoutParams =
            RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        applyStyles(resources)
    }

    /**
     * Fills the body's views first and registers the ad last, so the ad view is wired to views
     * that already hold their content.
     */
    fun bind(
        ad: NativeAd,
        headline: String?,
        body: String?,
        cta: String?,
        icon: Drawable?,
        advertiser: String?
    ) {

        binding.adBody.bind(headline, body, cta, icon, advertiser)
        registerAdView(ad)
    }

    /**
     * Clones the body's current constraints, so only the media container's ratio changes. The
     * applied set is returned to the caller.
     */
    fun setMediaContainerRatio(ratio: Float): ConstraintSet {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this.binding.adBody)
        // "H" means the height follows from the width. For example, ratio 2 gives "H,2.0:1", so a
        // 400px wide container gets 200px of height.
        constraintSet.setDimensionRatio(R.id.media_container, "H,$ratio:1")

        constraintSet.applyTo(this.binding.adBody)

        return constraintSet
    }

    private fun applyStyles(resources: Resources) {
        elevation = resources.getDimension(R.dimen.default_card_elevation)
        radius = resources.getDimension(R.dimen.default_card_corner_radius)
        setCardBackgroundColor(
            context.colorFromAttr(android.R.attr.colorBackground)
        )

        adBodyBinding.mediaContainer.elevation =
            resources.getDimension(R.dimen.default_card_elevation)
        adBodyBinding.advertisementLogoContainer.elevation =
            resources.getDimension(R.dimen.default_card_elevation)
    }

    /**
     * The asset views must be assigned before setNativeAd so the SDK knows which views belong to
     * the ad. bind ignores the returned view.
     */
    private fun registerAdView(ad: NativeAd): NativeAdView {
        val adView = binding.adContainer
        adView.headlineView = binding.adBody.getTitleView()
        adView.iconView = binding.adBody.getIconView()
        adView.callToActionView = binding.adBody.getCtaView()
        adView.mediaView = binding.adBody.getMediaView()
        adView.setNativeAd(ad)
        return adView
    }
}
