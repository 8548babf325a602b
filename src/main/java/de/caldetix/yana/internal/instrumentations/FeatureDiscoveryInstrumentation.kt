/*
 * Initialises FeatureDiscovery with the discovery store, the injected map of discovery configs
 * keyed by string, and the device capabilities provider. It also passes a factory lambda, so each
 * discovery is shown as a DiscoveryDialogFragment built from the given target, config and CTA
 * click callback.
 */
package de.caldetix.yana.internal.instrumentations

import de.caldetix.yana.featurediscovery.FeatureDiscovery
import de.caldetix.yana.featurediscovery.FeatureDiscoveryConfig
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.providers.interfaces.IFeatureDiscoveryStore
import de.caldetix.yana.uikit.organisms.DiscoveryDialogFragment
import javax.inject.Inject

internal class FeatureDiscoveryInstrumentation @Inject constructor(
    private val dataStore: IFeatureDiscoveryStore,
    private val featureDiscoveries: Map<String, @JvmSuppressWildcards FeatureDiscoveryConfig>,
    private val deviceCapabilitiesProvider: IDeviceCapabilitiesProvider
) : Instrumentation {
    override fun initialise() =
        FeatureDiscovery.initialize(dataStore, featureDiscoveries, deviceCapabilitiesProvider) { target, config, ctaClicked ->
            DiscoveryDialogFragment.createDialog(target, config, ctaClicked)
        }
}
