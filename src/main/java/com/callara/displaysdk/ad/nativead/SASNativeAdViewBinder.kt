package com.callara.displaysdk.ad.nativead

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * A `SASNativeAdViewBinder` is used to map the assets of a native ad to their corresponding layouts.
 *
 * Once done, you must return it from [SASNativeAdView.NativeAdListener.onNativeAdViewBinderRequested],
 * and consequently provide it to the [SASNativeAdView] by implementing it in your [SASNativeAdView.NativeAdListener].
 *
 * @property layoutId Resource ID for the layout xml file which will be used to show your native ad view.
 * @property titleViewId The ID of a view containing the native ad title.
 * @property bodyViewId The ID of the layout containing the native ad body.
 * @property callToActionViewId The ID of the layout containing the native ad call to action.
 * @property iconViewId The ID of the layout containing the native ad icon.
 * @property mediaViewId The ID of the layout containing the native ad media.
 * @property adChoicesViewId The ID of the layout containing the ad choices icon.
 */
class SASNativeAdViewBinder(
    val layoutId: Int?,
    val titleViewId: Int?,
    val bodyViewId: Int?,
    val callToActionViewId: Int?,
    val iconViewId: Int?,
    val mediaViewId: Int?,
    val adChoicesViewId: Int?,
    val sponsoredViewId: Int?
) {
    /**
     * Inflated on the first call and cached. Later calls return the same view, whatever context
     * they pass.
     */
    private var _view: ViewGroup? = null

    internal val view get() = _view

    internal fun inflate(context: Context): ViewGroup {
        val view = _view
        return if (view == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            (inflater.inflate(layoutId!!, null, false) as ViewGroup).apply {
                _view = this
            }
        } else {
            view
        }
    }
}
