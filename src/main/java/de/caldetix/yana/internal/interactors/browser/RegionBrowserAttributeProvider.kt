/*
 * Adds the local news region id under "region", only for the "local" stream and only when a region
 * is set. Otherwise it returns an empty map.
 */
package de.caldetix.yana.internal.interactors.browser

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import javax.inject.Inject

class RegionBrowserAttributeProvider @Inject constructor(
    private val prefs: IPreferenceProvider
) : IRegionAttributeProvider {

    override fun getAttributes(streamType: String) = HashMap<String, Any>(1).apply {
        if (streamType == "local" && !prefs.localNewsRegion.isNone()) {
            this["region"] = prefs.localNewsRegion.id
        }
    }
}
