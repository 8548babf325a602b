/*
 * Copies the remote config's scrollable top news flag into RemoteStatics once, when this
 * instrumentation is initialised.
 */
package de.caldetix.yana.remoteconfig

import de.caldetix.yana.internal.instrumentations.Instrumentation
import javax.inject.Inject

class RemoteStaticsInstrumentation @Inject constructor(
    private val remoteConfig: IRemoteConfigService
) : Instrumentation {
    override fun initialise() {
        RemoteStatics.scrollableTopNewsEnabled = remoteConfig.scrollableTopNewsEnabled.asConstant()
    }
}
