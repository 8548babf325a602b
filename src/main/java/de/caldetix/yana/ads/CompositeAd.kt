package de.caldetix.yana.ads

import android.view.View

/**
 * Several ads delivered together for one slot, shown side by side. Each ad is shown through its
 * own view, so the composite itself has none.
 */
abstract class CompositeAd : IAdvertisement() {

    /**
     * The number of ads it holds.
     */
    abstract val size: Int

    abstract operator fun get(index: Int): NativeAd

    override val view: View
        get() = throw UnsupportedOperationException("A composite ad has no view of its own; show each of its ads")
}
