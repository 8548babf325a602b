/*
 * A two-argument action picked by kind: 0 starts an activity from an Intent and a Context, and any
 * other kind builds a SASNativeAdViewBinder fitted to the assets present. The binder path picks
 * the medium layout when a main view or body exists and the small layout otherwise. It binds only
 * the view ids whose assets are non-null. It then takes a view from viewBinder.a(context) and
 * hides each slot left without an asset. Only the binder is returned.
 */
package app.ads4

import android.content.Context
import android.content.Intent
import android.view.View
import com.callara.displaysdk.ad.nativead.SASNativeAdViewBinder
import com.callara.displaysdk.model.SASNativeAdAssets
import de.caldetix.yana.R

class NativeAdAction(
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val intent = p1 as Intent
            val context = p2 as Context
            // startActivity returns Unit, so this kind always yields Unit rather than a useful
            // value.
            context.startActivity(intent)
        }

        else -> bindNativeAd(p1 as Context, p2 as SASNativeAdAssets)
    }

    companion object {
        val START_ACTIVITY = NativeAdAction(0)
        val BIND_NATIVE_AD = NativeAdAction(1)

        private fun bindNativeAd(
            context: Context,
            assets: SASNativeAdAssets,
        ): SASNativeAdViewBinder {
            var viewBinder: SASNativeAdViewBinder
            val body = assets.b
            val title = assets.a
            val advertiser = assets.d
            val rating = assets.e
            val iconImage = assets.f
            val callToAction = assets.c
            val mainView = assets.g
            // Either condition is enough for the medium layout. For example, a title and body with
            // no main view still go medium, while only a title and icon fall to the small layout.
            if (mainView != null || body != null) {
                // Each id is passed only when its asset is non-null and is null otherwise, in the
                // order title, body, call to action, advertiser, rating, icon, cover.
                viewBinder = SASNativeAdViewBinder(
                    R.layout.native_ad_medium,
                    if (title != null) R.id.title_textview else null,
                    if (body != null) R.id.body_textview else null,
                    if (callToAction != null) R.id.cta_button else null,
                    if (advertiser != null) R.id.advertiser_textview else null,
                    if (rating != null) R.id.rating_bar else null,
                    if (iconImage != null) R.id.icon_container else null,
                    if (mainView != null) R.id.cover_container else null,
                )
                val view = viewBinder.a(context)
                // A missing asset's slot is set to GONE so it takes no space. The layout must
                // contain every id looked up here, or findViewById returns null and the visibility
                // write throws.
                if (title == null) {
                    view.findViewById<View>(R.id.title_textview).visibility =
                        View.GONE
                }
                if (advertiser == null) {
                    view
                        .findViewById<View>(R.id.advertiser_textview).visibility =
                        View.GONE
                }
                if (rating == null) {
                    view.findViewById<View>(R.id.rating_bar).visibility =
                        View.GONE
                }
                if (callToAction == null) {
                    view.findViewById<View>(R.id.cta_button).visibility =
                        View.GONE
                }
                if (body == null) {
                    view.findViewById<View>(R.id.body_textview).visibility =
                        View.GONE
                }
                if (iconImage == null) {
                    view.findViewById<View>(R.id.icon_container).visibility =
                        View.GONE
                }
                if (mainView == null) {
                    view
                        .findViewById<View>(R.id.cover_container).visibility =
                        View.GONE
                }
            } else {
                // Body and cover ids are always null here, because this branch runs only when both
                // body and mainView are null.
                viewBinder = SASNativeAdViewBinder(
                    R.layout.native_ad_small,
                    if (title != null) R.id.title_textview else null,
                    null,
                    if (callToAction != null) R.id.cta_button else null,
                    if (advertiser != null) R.id.advertiser_textview else null,
                    if (rating != null) R.id.rating_bar else null,
                    if (iconImage != null) R.id.icon_container else null,
                    null,
                )
                val view = viewBinder.a(context)
                if (title == null) {
                    view.findViewById<View>(R.id.title_textview).visibility =
                        View.GONE
                }
                if (advertiser == null) {
                    view
                        .findViewById<View>(R.id.advertiser_textview).visibility =
                        View.GONE
                }
                if (rating == null) {
                    view.findViewById<View>(R.id.rating_bar).visibility =
                        View.GONE
                }
                if (callToAction == null) {
                    view.findViewById<View>(R.id.cta_button).visibility =
                        View.GONE
                }
                // Body and cover slots are not looked up in this branch, so native_ad_small needs
                // only the five ids checked here.
                if (iconImage == null) {
                    view.findViewById<View>(R.id.icon_container).visibility =
                        View.GONE
                }
            }
            return viewBinder
        }
    }
}
