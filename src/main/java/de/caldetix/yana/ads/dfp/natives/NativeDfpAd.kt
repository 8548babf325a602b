/*
 * Wraps a loaded Google unified native ad in a UnifiedNativeAdView container and fills a supplied
 * body view from it. bind attaches the body, copies the ad's assets into it, sizes its media view
 * and registers the asset views with the SDK. Only then does it publish the body on a
 * BehaviorSubject, which later drives the Facebook media ratio stream and updates. Clicks, opens
 * and leaving the app, reported through the wrapper's listener, all feed one throttled click
 * stream, and the ad counts as expired after thirty minutes.
 */
package de.caldetix.yana.ads.dfp.natives

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

import de.caldetix.yana.ads.AdvertisementNetwork
import de.caldetix.yana.ads.INativeAdvertisementBody
import de.caldetix.yana.ads.NativeAd
import de.caldetix.yana.ads.R
import de.caldetix.yana.ads.observeFbMediaViewRatio
import de.caldetix.yana.ads.updateFbMediaConstraints
import de.caldetix.yana.helpers.MediaViewAspectRatio
import de.caldetix.yana.helpers.getAdNetwork
import de.caldetix.yana.internal.advertisement.IAdvertisementServerInteractor
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.Unit

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Google native ad container holder
 */
@Suppress("TooManyFunctions", "LongParameterList")
class NativeDfpAd(
    private val context: IWrapper<Context>,
    nativeAdWrapper: DfpNativeAdWrapper,
    val nativeAd: UnifiedNativeAd,
    private val schedulerProvider: ISchedulers,
    override val requestedPosition: Int,
    @ColorInt val adCtaColor: Int
) : NativeAd() {

    /**
     * Receives an event from each of the three listener callbacks; clickedStream throttles it so a
     * burst collapses into one event.
     */
    private val clickStream = PublishSubject.create<Unit>()
    /**
     * Built during construction: createView calls context.provide() without checking
     * isInitialized.
     */
    private val adView: UnifiedNativeAdView = createView()

    // an observable source of a view body
    private var nativeBodyViewStream: BehaviorSubject<INativeAdvertisementBody> = BehaviorSubject.create()

    // we use it to expire the ad
    private val createdAt = Date().time

    /**
     * Replaces whatever listener the wrapper held, so from construction on the SDK callbacks reach
     * this instance's click stream.
     */
    init {
        nativeAdWrapper.listener = object : AdListener() {
            override fun onAdLeftApplication() {
                onAdWasClicked()
            }

            override fun onAdOpened() {
                onAdWasClicked()
            }

            override fun onAdClicked() {
                onAdWasClicked()
            }
        }
    }

    override fun getView(): View = adView

    override fun getServer(): String = IAdvertisementServerInteractor.Servers.DFP.serverName

    /**
     * An ad checked 31 minutes after creation gives 1,860,000 ms, above the 1,800,000 ms limit, so
     * it is expired; exactly 30 minutes is not, because the comparison is strict.
     */
    override fun isExpired() = Date().time - createdAt > EXPIRE_TIME

    override fun bind(nativeBodyView: INativeAdvertisementBody) {
        // add body view to the Ad container
        adView.addView(nativeBodyView.container)
        // bind dynamic data that coming from a Google ad response
        bindData(nativeBodyView)
        // register views for this Google ad
        registerViews(nativeBodyView)
        // Published last so that observers of the body, such as observeFbMediaViewRatio, only
        // receive it once it is attached, filled and registered.
        nativeBodyViewStream.onNext(nativeBodyView)
    }

    /*
     * in order to apply the aspect ratio we need to set
     * up a media view height
     */
    private fun setMediaViewHeight(
        body: INativeAdvertisementBody,
        controller: VideoController,
        drawable: Drawable?
    ) {
        // Only a resizeable media view whose parent is a ConstraintLayout gets a ratio; otherwise
        // the body's own layout is left unchanged.
        if (body.isResizeableMediaView) {
            body.mediaView?.parent
                ?.takeIf { it is ConstraintLayout }
                ?.let { it as ConstraintLayout }
                ?.let { layout ->
                    val aspectRatio = MediaViewAspectRatio.calculateMediaViewAspectRatio(
                        controller,
                        drawable,
                        body.mediaViewRatio,
                        getNetwork()
                    )

                    ConstraintSet().run {
                        clone(layout)
                        // The "H," prefix derives height from width, so an aspect ratio of 1.5
                        // gives "H,1.5:1" and a 300 px wide view becomes 200 px tall; the content
                        // host gets the same ratio.
                        setDimensionRatio(
                            R.id.advertisement_mediaview,
                            "H,$aspectRatio:1"
                        )
                        setDimensionRatio(
                            R.id.advertisement_content_host,
                            "H,$aspectRatio:1"
                        )
                        applyTo(layout)
                    }
                }
        }
    }

    /**
     * A stream of clicked events
     */
    override fun clickedStream(): Observable<Unit> {
        // throttleFirst passes the first click and drops the rest for 500 ms: clicks at 0, 200 and
        // 600 ms emit at 0 and 600 ms.
        return clickStream.throttleFirst(DEBOUNCE_DELAY, TimeUnit.MILLISECONDS)
            .observeOn(schedulerProvider.computation)
    }

    /*
     * It's being used to notify Google SDK
     * in order to collect and display ads metadata
     */
    private fun registerViews(body: INativeAdvertisementBody) {
        registerAdView(adView, body)
        // The asset views are assigned in registerAdView before the ad itself is handed to the
        // view.
        adView.setNativeAd(nativeAd)
    }

    private fun onAdWasClicked() {
        clickStream.onNext(Unit.DEFAULT)
    }

    override fun getNetwork(): AdvertisementNetwork {
        return nativeAd.getAdNetwork()
    }

    private fun bindData(body: INativeAdvertisementBody) {
        val controller = nativeAd.videoController
        val drawable = nativeAd.images.firstOrNull()?.drawable

        setMediaViewHeight(body, controller, drawable)

        // Every network except Yahoo hides the image view and shows the media view; for Yahoo the
        // body is given the first image and the icon instead.
        if (getNetwork() != AdvertisementNetwork.YAHOO) {
            body.imageView?.visibility = View.GONE
            body.mediaView?.visibility = View.VISIBLE
            body.setIcon(nativeAd.icon?.drawable)
        } else {
            body.setImages(nativeAd.images.firstOrNull()?.drawable, nativeAd.icon?.drawable)
        }

        body.setIcon(nativeAd.icon?.drawable)
        // Facebook ads take their title from the advertiser field, while all other networks use
        // the headline.
        body.setAdTitle(if (getNetwork() != AdvertisementNetwork.FACEBOOK) {
            nativeAd.headline?.toString()
        } else {
            nativeAd.advertiser?.toString()
        })
        body.setDescription(nativeAd.body?.toString())
        body.setCta(nativeAd.callToAction?.toString())
        body.setCtaColor(adCtaColor)
    }

    private fun registerAdView(view: UnifiedNativeAdView, body: INativeAdvertisementBody) {
        view.headlineView = body.titleView
        view.bodyView = body.descriptionView
        view.iconView = body.iconView
        view.callToActionView = body.ctaView
        view.mediaView = body.mediaView
        view.advertiserView = body.adLabel
        view.imageView = body.imageView
    }

    override fun dispose() {
        super.dispose()
        adView.destroy()
        nativeAd.destroy()
    }

    private fun createView(): UnifiedNativeAdView {
        val v = UnifiedNativeAdView(context.provide())
        v.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        return v
    }

    override fun observeFbMediaViewRatio(): Observable<Float> {
        // For Facebook ads, this waits for the first body passed to bind and switches to that
        // body's ratio stream; for other networks it completes at once without a value.
        return if (getNetwork() == AdvertisementNetwork.FACEBOOK) {
            nativeBodyViewStream
                .take(1)
                .switchMap { body ->
                    body.observeFbMediaViewRatio(getNetwork())
                }
        } else {
            Observable.empty()
        }
    }

    override fun updateFbMediaViewRatio(ratio: Float) {
        // Does nothing until bind has published a body, because the subject's value is null before
        // then.
        nativeBodyViewStream.value?.updateFbMediaConstraints(ratio)
    }

    companion object {
        // Ads older than this are treated as expired
        private val EXPIRE_TIME = TimeUnit.MINUTES.toMillis(30)

        // Clicks within this window (in milliseconds) are reported once
        private const val DEBOUNCE_DELAY = 500L
    }
}
