/*
 * Requests a remote config fetch on initialise, replacing NullInstrumentation's behaviour with
 * that single call.
 */
package de.caldetix.yana.internal.instrumentations

import de.caldetix.yana.remoteconfig.IRemoteConfigService
import javax.inject.Inject

internal class ConfigInstrumentation @Inject constructor(private val config: IRemoteConfigService) : NullInstrumentation() {
    override fun initialise() {
        config.requestFetch()
    }
}
