/*
 * Picks the stream activity class from the is_tablet boolean resource. When the resource is true
 * it returns the tablet variant, and otherwise the phone variant.
 */
package de.caldetix.yana.internal.providers

import de.caldetix.yana.R
import de.caldetix.yana.stream.ui.StreamActivity
import de.caldetix.yana.stream.ui.StreamTabletActivity

import javax.inject.Inject

class StreamActivityClassProvider @Inject constructor(
    private val resourceProvider: IResourceProvider
) : IStreamActivityClassProvider {

    /**
     * Unlike the main provider, this reads the resource again on every call instead of caching it.
     */
    override operator fun invoke() = when (isTablet()) {
        true -> StreamTabletActivity::class.java
        else -> StreamActivity::class.java
    }

    /**
     * Checks whether the resources mark the device as a tablet.
     */
    private fun isTablet() = resourceProvider.getBoolean(R.bool.is_tablet)
}
