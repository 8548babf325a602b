/*
 * Card that shows one native bottom ad under an article and turns the ad's clicks into
 * AdClickIntention dispatches. bind first clears earlier subscriptions, then fills the small ad
 * body by network, registers the body's subviews as asset views of the UnifiedNativeAdView, hands
 * it the ad and subscribes to the ad's click stream. Views are found with findViewById on every
 * access rather than kept in fields. dispose ends the subscriptions held in the composite.
 */
package de.caldetix.yana.internal.ui.topnews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.google.android.gms.ads.formats.UnifiedNativeAdView

import de.caldetix.yana.R
import de.caldetix.yana.ads.AdvertisementNetwork
import de.caldetix.yana.article.ui.view.NativeAdvertisementBodySmall
import de.caldetix.yana.common.topnews.mvi.viewmodel.NativeBottomAdViewModel
import de.caldetix.yana.helpers.getAdNetwork
import de.caldetix.yana.intention.AdClickIntention
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.mvi.IDispatcher
import de.caldetix.yana.recyclerview.IBindableView

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class BottomAdArticleItemView : CardView, IBindableView<NativeBottomAdViewModel> {
    private val dispatcher: IDispatcher

    /**
     * The shorter constructors chain down to the four-argument one, passing null attrs and style
     * 0.
     */
    constructor(
        context: Context,
        dispatcher: IDispatcher,
    ) : this(context, null, dispatcher)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        dispatcher: IDispatcher,
    ) : this(context, attrs, 0, dispatcher)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
        dispatcher: IDispatcher,
    ) : super(context, attrs, defStyle) {
        this.dispatcher = dispatcher
        // Attaching to this card makes the layout's views its children, so the later findViewById
        // calls resolve.
        LayoutInflater.from(context).inflate(R.layout.ad_bottom_article_item_view, this, true)
    }

    /**
     * Holds the click subscription of the current binding: cleared on each bind and disposed in
     * dispose.
     */
    private val disposables = CompositeDisposable()

    /**
     * These getters look the view up again on each read and return the placeholder, the swipe-up
     * row and the ad view.
     */
    val placeholder: View
        get() = findViewById<View>(R.id.ad_placeholder)

    val swipeup: View
        get() = findViewById<LinearLayout>(R.id.article_bottom_ad_swipe_up)

    val adView: View
        get() = findViewById<UnifiedNativeAdView>(R.id.ad_unified_view)

    override fun bind(model: NativeBottomAdViewModel) {
        // Clearing first drops the previous model's click subscription, so a reused view does not
        // dispatch clicks for an old ad.
        disposables.clear()
        val nativeAd = model.ad.nativeAd

        // Yahoo shows the first image and hides the media view. Other networks show the media view
        // and set only the icon.
        if (nativeAd.getAdNetwork() == AdvertisementNetwork.YAHOO) {
            findViewById<NativeAdvertisementBodySmall>(R.id.ad_body).imageView?.visibility = View.VISIBLE
            findViewById<NativeAdvertisementBodySmall>(R.id.ad_body).mediaView?.visibility = View.GONE
            findViewById<NativeAdvertisementBodySmall>(R.id.ad_body).setImages(nativeAd.images?.firstOrNull()?.drawable, nativeAd.icon?.drawable)
        } else {
            findViewById<NativeAdvertisementBodySmall>(R.id.ad_body).imageView?.visibility = View.GONE
            findViewById<NativeAdvertisementBodySmall>(R.id.ad_body).mediaView?.visibility = View.VISIBLE
            findViewById<NativeAdvertisementBodySmall>(R.id.ad_body).setIcon(nativeAd.icon?.drawable)
        }

        // Facebook ads use the advertiser as title, and all others use the headline.
        if (nativeAd.getAdNetwork() == AdvertisementNetwork.FACEBOOK) {
            findViewById<NativeAdvertisementBodySmall>(R.id.ad_body).setAdTitle(nativeAd.advertiser?.toString())
        } else {
            findViewById<NativeAdvertisementBodySmall>(R.id.ad_body).setAdTitle(nativeAd.headline?.toString())
        }
        findViewById<NativeAdvertisementBodySmall>(R.id.ad_body).setDescription(nativeAd.body?.toString())
        findViewById<NativeAdvertisementBodySmall>(R.id.ad_body).setCta(nativeAd.callToAction?.toString())
        findViewById<NativeAdvertisementBodySmall>(R.id.ad_body).setCtaColor(model.ad.adCtaColor)
        (findViewById<NativeAdvertisementBodySmall>(R.id.ad_body).adLabel as TextView).text = context.resources
            .getString(de.caldetix.yana.R.string.advertising).toLowerCase().capitalize()

        // Asset views are assigned before setNativeAd, and the click subscription is made after
        // the ad is in place.
        registerAdView()
        findViewById<UnifiedNativeAdView>(R.id.ad_unified_view).setNativeAd(nativeAd)
        listenForAdClick(model)
    }

    private fun listenForAdClick(model: NativeBottomAdViewModel) {
        disposables += model
            .ad
            .clickedStream()
            .subscribe(
                { dispatcher.dispatchIntention(AdClickIntention(model)) },
                { e -> Timber.w(e, "Cannot send ad click event.") }
            )
    }

    private fun registerAdView() {
        findViewById<UnifiedNativeAdView>(R.id.ad_unified_view).apply {
            headlineView = findViewById<NativeAdvertisementBodySmall>(R.id.ad_body).titleView
            bodyView = findViewById<NativeAdvertisementBodySmall>(R.id.ad_body).descriptionView
            iconView = findViewById<NativeAdvertisementBodySmall>(R.id.ad_body).iconView
            callToActionView = findViewById<NativeAdvertisementBodySmall>(R.id.ad_body).ctaView
            mediaView = findViewById<NativeAdvertisementBodySmall>(R.id.ad_body).mediaView
            imageView = findViewById<NativeAdvertisementBodySmall>(R.id.ad_body).imageView
        }
    }

    /**
     * Ends the current click subscription along with the composite.
     */
    override fun dispose() {
        disposables.dispose()
    }
}
