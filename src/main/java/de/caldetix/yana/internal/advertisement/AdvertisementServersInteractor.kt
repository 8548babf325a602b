/*
 * Reports whether DFP is the active advertisement server. A non-blank server name in developer
 * preferences takes precedence; otherwise the advertisement server property from remote config is
 * compared with the DFP server name.
 */
package de.caldetix.yana.internal.advertisement

import de.caldetix.yana.IDevPreferenceProvider
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.PropertyUnsafe

import javax.inject.Inject

class AdvertisementServersInteractor @Inject constructor(
        private val remoteConfigService: IRemoteConfigService,
        private val devPreferences: IDevPreferenceProvider)
    : IAdvertisementServerInteractor {
    override val isDfp get() = isCurrentAdServer(IAdvertisementServerInteractor.Servers.DFP.serverName)

    private fun isCurrentAdServer(serverName: String): Boolean {
        val devServer = devPreferences.getAdvertisementServer()
        val mainConfig = PropertyUnsafe.asConstant(remoteConfigService.getAdvertisementServerProperty())

        return when {
            // An empty or whitespace-only developer setting falls back to remote config. Any other
            // value decides alone, even a name matching no server.
            devServer.isBlank() -> mainConfig == serverName
            else -> devServer == serverName
        }
    }
}
