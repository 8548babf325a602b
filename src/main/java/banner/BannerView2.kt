/*
 * Shows one banner ad for an auction response inside this frame layout. With a DSP adapter it
 * takes the adapter's banner view. Without one it fills the auction price into the response markup
 * and renders it in an MRAID view that shares this view's visibility tracker and dispatcher.
 * Either way the earlier MRAID view is disposed and the new view is handed to post inside an
 * AdEventRunnable.
 */
package banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import ad.callbacks.AdEventRunnable
import ad.callbacks.ResponseStore
import androidx.recyclerview.widget.y0_2
import app.browser.Dispatcher
import app.core3.UiUtils
import app.mraid.MraidBannerView
import com.melnoto.sdk.RTBBannerSize
import com.melnoto.sdk.protocols.RTBDSPBannerProtocol
import common.Logger2
import model.AdResponse
import text.Strings

internal class BannerView2(
    context: Context,
    bannerSize: RTBBannerSize,
    response: AdResponse,
    delegate: CtaClickListener,
) : FrameLayout(context) {

    val delegate: CtaClickListener
    val networkName = "ExampleNetwork"
    val response: AdResponse
    /**
     * Passed to buildMessage so that showAd's log lines carry this store.
     */
    val logger = ResponseStore(8)
    val mainHandler = Handler(Looper.getMainLooper())
    val visibilityTracker: y0_2
    val eventListener: Dispatcher
    val lifecycleCallbacks: ActivityResumeWatcher

    /**
     * Assigned only on the markup path of showAd, and null until a markup ad is shown.
     */
    var currentAd: MraidBannerView? = null

    init {
        this.delegate = delegate
        this.response = response
        visibilityTracker = y0_2(this, 2)
        eventListener = Dispatcher(3, context, this)
        lifecycleCallbacks = ActivityResumeWatcher(context, this)
    }

    fun showAd(adapter: RTBDSPBannerProtocol?) {
        val response = response
        if (adapter != null) {
            if (Logger2.isLoggable(3)) Logger2.log(
                3,
                Logger2.buildMessage(logger, "Will present ad from " + response.source)
            )
            val adView = adapter.bannerView
            if (adView != null) {
                currentAd?.dispose()
                post(AdEventRunnable(4, this, adView))
            } else if (Logger2.isLoggable(6)) {
                Logger2.log(
                    6,
                    Logger2.buildMessage(logger, "Failed to get the banner ad view from the DSP adapter")
                )
            }
            // Returns even when the adapter gives no view, so markup is rendered only when no
            // adapter is passed.
            return
        }

        // No DSP adapter: render the markup with the auction price filled in
        val content = Strings.replace(
            response.adMarkup,
            "\${AUCTION_PRICE}",
            java.lang.String.valueOf(response.price)
        )
        val ad = MraidBannerView(
            context,
            null,
            content,
            true,
            UiUtils.arrayListOf(arrayOf("inlineVideo")),
            visibilityTracker,
            eventListener
        )
        currentAd?.dispose()
        post(AdEventRunnable(4, this, ad))
        // Kept so that the next showAd call can dispose this view before posting its replacement.
        currentAd = ad
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
