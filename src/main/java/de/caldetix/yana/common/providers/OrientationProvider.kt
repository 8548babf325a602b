package de.caldetix.yana.common.providers

import de.caldetix.yana.common.providers.interfaces.IDisplayProvider
import de.caldetix.yana.common.providers.interfaces.IOrientationProvider
import javax.inject.Inject

class OrientationProvider @Inject constructor(
    private val display: IDisplayProvider
) :  IOrientationProvider {
    override val isPortrait: Boolean
        get() = isPortraitMode()

    /**
     * Check on runtime screen orientation
     * return true if the screen is in portrait mode,
     * return false if the screen is in landscape mode
     */
    private fun isPortraitMode() = display.displayMetrics.let {
        // A square display counts as landscape, so 1080x1080 gives false.
        it.heightPixels > it.widthPixels
    }
}
