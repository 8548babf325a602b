/*
 * Wraps Google Mobile Ads loading and display for banner, native and rewarded formats in one
 * object, whose nullable listener fields receive load, open, reward and close events. Loaded
 * native and rewarded ads are kept in object-level fields, so a load call (getNativeDisplayAd,
 * getRewardedAd) must succeed before the matching display call (setNativeAd with a parent,
 * displayRewardedAd) has anything to show. Rewarded ads share one full-screen callback that clears
 * the stored ad when it is dismissed, so a new load is needed after each dismissal. The destroy
 * methods release the stored ads explicitly.
 */
package com.velsalin.fireworkadsservice

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.velsalin.fireworkadsservice.models.AdType

object FireworkAdService {

    interface FireworkAdListener {
        fun onAdLoaded()
        fun onAdOpened()
    }

    interface FireworkRewardedAdListener {
        fun onRewardedAdOpened() {}
        fun onUserEarnedReward(amount: Int, type: String)
        fun onRewardedAdClosed()
        fun onRewardedAdFailedToShow()
        fun onAdLoaded(adType: AdType?)
    }

    interface FireworkNativeAdListener {
        fun onAdLoaded(adType: AdType?)
    }

    /**
     * Each listener is a single shared slot: assigning one replaces the previous listener, and
     * events are silently dropped while the slot is null.
     */
    var fireworkAdListener: FireworkAdListener? = null
    var fireworkRewardedAdListener: FireworkRewardedAdListener? = null
    var fireworkNativeAdListener: FireworkNativeAdListener? = null

    /**
     * Set by a successful rewarded load and cleared on load failure, on dismissal or by
     * destroyRewardedAd; displayRewardedAd does nothing while it is null.
     */
    var rewardedAd: RewardedAd? = null
    /**
     * Replaced by each successful native load, rendered by setNativeAd(parent, inflater) and
     * released by destroyNativeAd.
     */
    private var nativeAd: NativeAd? = null


    /**
     * Returns at once while the banner loads in the background; load and open events reach
     * fireworkAdListener through bannerAdListener. Trimming the unit id removes stray surrounding
     * whitespace.
     */
    fun getBannerAdView(adUnit: String, applicationContext: Context): AdView {
        val adView = AdView(applicationContext)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = adUnit.trim()
        adView.loadAd(AdRequest.Builder().build())
        adView.adListener = bannerAdListener
        return adView
    }

    /**
     * Forwards only load and open events; clicks and closes are ignored.
     */
    private val bannerAdListener: AdListener = object : AdListener() {
        override fun onAdLoaded() {
            fireworkAdListener?.onAdLoaded()
        }

        override fun onAdOpened() {
            fireworkAdListener?.onAdOpened()
        }

        override fun onAdClicked() {}

        override fun onAdClosed() {}
    }

    /**
     * The library lookup blocks, so it belongs off the main thread. Any exception, including Play
     * services being unavailable, is printed and the method returns null.
     */
    fun populateAid(applicationContext: Context): String? {
        var adInfo: AdvertisingIdClient.Info? = null
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return adInfo?.id
    }

    /**
     * On success the ad is stored before the listener is told NATIVE_AD, so the listener can
     * render it right away. The empty AdListener means a failed load produces no callback at all.
     */
    fun getNativeDisplayAd(applicationContext: Context, adUnit: String){
        val builder: AdLoader.Builder = AdLoader.Builder(applicationContext, adUnit)
        builder.forNativeAd { ad ->
            setNativeAd(ad)
            fireworkNativeAdListener?.onAdLoaded(AdType.NATIVE_AD)
        }
        builder.withAdListener(object : AdListener() {})
        // Video starts unmuted, and multiple images are requested for the ad's image assets.
        builder.withNativeAdOptions(
            NativeAdOptions.Builder()
                .setVideoOptions(
                    VideoOptions.Builder()
                        .setStartMuted(false)
                        .build()
                )
                .setRequestMultipleImages(true)
                .build()
        )
        val adLoader: AdLoader = builder.build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Both outcomes are reported through onAdLoaded: REWARDED_AD on success, null on failure, and
     * a failure also clears any previously stored ad.
     */
    fun getRewardedAd(applicationContext: Context, adUnit: String){
        RewardedAd.load(applicationContext, adUnit,
                AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    rewardedAd = null
                    fireworkRewardedAdListener?.onAdLoaded(null)
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    this@FireworkAdService.rewardedAd = rewardedAd
                    fireworkRewardedAdListener?.onAdLoaded(AdType.REWARDED_AD)
                    // Attaching the shared callback forwards show events and lets dismissal clear
                    // the stored ad.
                    this@FireworkAdService.rewardedAd?.fullScreenContentCallback = fullScreenContentCallback
                }
            })
    }

    /**
     * Passed to show, it forwards the reward amount and type to the rewarded listener.
     */
    private val rewardedAdCallback =
            OnUserEarnedRewardListener { rewardItem ->
                fireworkRewardedAdListener?.onUserEarnedReward(rewardItem.amount, rewardItem.type)
            }

    private val fullScreenContentCallback: FullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    fireworkRewardedAdListener?.onRewardedAdFailedToShow()
                }

                override fun onAdShowedFullScreenContent() {
                    fireworkRewardedAdListener?.onRewardedAdOpened()
                }

                // Clearing the callback and the ad after dismissal keeps this ad from being shown
                // again, so the caller must reload.
                override fun onAdDismissedFullScreenContent() {
                    fireworkRewardedAdListener?.onRewardedAdClosed()
                    rewardedAd?.fullScreenContentCallback = null
                    rewardedAd = null
                }
            }


    /**
     * Does nothing, and fires no listener event, if no rewarded ad is loaded.
     */
    fun displayRewardedAd(activity: Activity) {
            rewardedAd?.show(activity, rewardedAdCallback)
    }

    /**
     * Does nothing unless a native ad is stored. Otherwise it empties parent and inflates one of
     * three layouts: a non-empty store picks the app-install layout; if not, an icon picks
     * fw_ad_unified, and with no icon fw_ad_unified_no_icon. For example, store "" and icon null
     * give the no-icon layout.
     */
    fun setNativeAd(parent: ViewGroup, inflater: LayoutInflater){
        if (nativeAd != null) {
            parent.removeAllViews()
            Log.v("AdLog", " before size : ${parent.childCount}")
            // Ads with a store use the app-install layout
            val isLayoutDisplay: Boolean = !nativeAd?.store.isNullOrEmpty()
            val viewId: NativeAdView = if (!isLayoutDisplay) {
                if (nativeAd?.icon != null){
                    Log.v("AdLog", " 1")
                    inflater.inflate(R.layout.fw_ad_unified, parent, true).findViewById<View>(R.id.native_ad_view) as NativeAdView
                }else{
                    Log.v("AdLog", " 2")
                    inflater.inflate(R.layout.fw_ad_unified_no_icon, parent, true).findViewById<View>(R.id.native_ad_view) as NativeAdView
                }
            } else {
                Log.v("AdLog", " 3")
                inflater.inflate(R.layout.fw_native_app_install, parent, true).findViewById<View>(R.id.native_ad_view) as NativeAdView
            }

            Log.v("AdLog", " after size : ${parent.childCount}")
            // The media view's height follows its aspect ratio: a ratio of 1.5 becomes the
            // dimension ratio "1.5:1". The cast requires the media view's parent to be a
            // ConstraintLayout.
            viewId.mediaView = viewId.findViewById(R.id.media_view)
            val mediaView = viewId.mediaView
            mediaView?.let {
                val mediaContent: MediaContent? = nativeAd?.mediaContent
                if (mediaContent != null) {
                    val mediaAspectRatio: Float = mediaContent.aspectRatio
                    mediaView.setMediaContent(mediaContent)
                    val layout: ConstraintLayout = mediaView.parent as ConstraintLayout
                    val set: ConstraintSet = ConstraintSet()
                    set.clone(layout)
                    set.setDimensionRatio(
                        R.id.media_view,
                        "$mediaAspectRatio:1"
                    )
                    set.applyTo(layout)
                }

            }

            Log.v("AdLog", " ${nativeAd?.headline}   ${nativeAd?.body}   ${nativeAd?.callToAction}")

            // The fields map differently per layout. In the app-install layout ad_headline shows
            // the headline and ad_body shows the body, but only when the body is non-empty. In the
            // other layouts ad_headline shows the advertiser, ad_body the headline and
            // long_description the body.
            if (isLayoutDisplay) {
                viewId.headlineView = viewId.findViewById<TextView>(R.id.ad_headline).apply {
                    text = nativeAd?.headline
                }
            } else {
                viewId.advertiserView = viewId.findViewById<TextView>(R.id.ad_headline).apply {
                    text = nativeAd?.advertiser
                }
            }

            if (isLayoutDisplay) {
                if (!nativeAd?.body.isNullOrEmpty()) {
                    viewId.bodyView = viewId.findViewById<TextView>(R.id.ad_body).apply {
                        text = nativeAd?.body
                    }
                }
            } else {
                viewId.headlineView = viewId.findViewById<TextView>(R.id.ad_body).apply {
                    text = nativeAd?.headline
                }
            }

            // The safe calls leave the asset view null when a layout lacks that id, and no text is
            // set.
            viewId.callToActionView = viewId.findViewById<Button>(R.id.ad_cta)?.apply {
                this.text = nativeAd?.callToAction
            }
            if (!isLayoutDisplay) {
                viewId.bodyView = viewId.findViewById<TextView>(R.id.long_description)?.apply {
                    text = nativeAd?.body
                }
            }

            // The icon view is wired only when the ad has an icon, with a light gray background
            // behind the drawable.
            if (nativeAd?.icon != null) {
                viewId.iconView = viewId.findViewById<ImageView>(R.id.ad_app_icon)?.apply {
                    background = ColorDrawable(Color.LTGRAY)
                    nativeAd?.icon?.let {
                        this.setImageDrawable(it.drawable)
                    }
                }
            }

            // Registering the ad last lets the view bind all the asset views assigned above.
            nativeAd?.let { viewId.setNativeAd(it) }
        }
    }

    /**
     * Replaces the stored reference without destroying the previous ad; passing null just clears
     * it.
     */
    fun setNativeAd(nativeAd: NativeAd?){
        this.nativeAd = nativeAd
    }

    /**
     * Releases the ad's resources and clears the field, so rendering does nothing until the next
     * load.
     */
    fun destroyNativeAd(){
        nativeAd?.destroy()
        nativeAd = null
    }

    /**
     * Detaching the callback stops events from this ad reaching the rewarded listener.
     */
    fun destroyRewardedAd(){
        rewardedAd?.fullScreenContentCallback = null
        rewardedAd = null
    }
}
