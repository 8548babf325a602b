package de.caldetix.yana.ads

import android.view.View

/**
 * A native ad whose views the item showing it builds from the ad's assets.
 */
abstract class AppNativeAd constructor() : IAdvertisement() {
    /** The ad gives its assets, not a ready view. */
    override val view: View
        get() = throw UnsupportedOperationException("a native ad has no ready view")
}
