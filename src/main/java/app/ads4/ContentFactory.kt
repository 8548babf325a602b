/*
 * A three-argument factory picked by kind: 0 builds an AdContainer from a Context, a View and a
 * Boolean, and any other kind builds a NativeAdViewModel from native assets, a view binder and an
 * AdAuctionConfig.
 */
package app.ads4

import android.content.Context
import android.view.View
import com.callara.displaysdk.ad.nativead.SASNativeAdViewBinder
import com.callara.displaysdk.model.SASNativeAdAssets
import ad.video.NativeAdViewModel
import ads.feedback.AdAuctionConfig
import ad.container.AdContainer

class ContentFactory(
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Arguments are cast without checks, so callers must pass them in this order and type, or a
     * ClassCastException is thrown.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> AdContainer(p1 as Context, p2 as View, p3 as Boolean)
        else -> NativeAdViewModel(
            p1 as SASNativeAdAssets,
            p2 as SASNativeAdViewBinder,
            p3 as AdAuctionConfig,
        )
    }

    companion object {
        val CONTENT_VIEW_FACTORY = ContentFactory(0)
        val ASSETS_FACTORY = ContentFactory(1)
    }
}
