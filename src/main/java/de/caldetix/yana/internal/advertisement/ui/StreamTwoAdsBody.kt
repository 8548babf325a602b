/*
 * Shows two ads from a CompositeAd in one layout. Each of the two slots has a native container and
 * a display container. bind reads entries 0 and 1 and puts each ad into the container that matches
 * its type, hiding the other one. destroy empties all four containers.
 */
package de.caldetix.yana.internal.advertisement.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import de.caldetix.yana.R
import de.caldetix.yana.ads.CompositeAd
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.NativeAd

/**
 * Layout to display two half-card placeholders that together form
 * one big card.
 */
class StreamTwoAdsBody(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val native_ad1: ViewGroup get() = findViewById(R.id.native_ad1)
    private val display_ad1: ViewGroup get() = findViewById(R.id.display_ad1)
    private val native_ad2: ViewGroup get() = findViewById(R.id.native_ad2)
    private val display_ad2: ViewGroup get() = findViewById(R.id.display_ad2)

    init {
        LayoutInflater.from(context).inflate(R.layout.stream_two_ads_body, this, true)

        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Only entries 0 and 1 are read; any further entries in the composite are ignored.
     */
    fun bind(compositeAd: CompositeAd) {
        val ad1 = compositeAd[0]
        setUpAd(ad1, native_ad1, display_ad1)

        val ad2 = compositeAd[1]
        setUpAd(ad2, native_ad2, display_ad2)
    }

    /**
     * An ad that is neither a NativeAd nor a DisplayAd adds nothing and leaves both containers of
     * its slot visible.
     */
    private fun setUpAd(ad: IAdvertisement, nativeAdContainer: ViewGroup, displayAdContainer: ViewGroup) {
        if (ad is NativeAd) {
            // Each native ad is bound to a new half-card body before its view is added to the
            // slot.
            ad.bind(NativeInStreamHalfCardAdBody(context))
            nativeAdContainer.addView(ad.view)
            displayAdContainer.visibility = View.GONE
        } else if (ad is DisplayAd) {
            displayAdContainer.addView(ad.view)
            nativeAdContainer.visibility = View.GONE
        }
    }

    /**
     * Removes the ad views but keeps the GONE visibility that setUpAd set, so a later bind can
     * find a container already hidden.
     */
    fun destroy() {
        native_ad1.removeAllViews()
        display_ad1.removeAllViews()
        native_ad2.removeAllViews()
        display_ad2.removeAllViews()
    }
}
