/*
 * Stores a typed advertisement server name in the debug preferences only if a known server has
 * exactly that name.
 */
package de.caldetix.yana.fragments.settings

import de.caldetix.yana.internal.advertisement.IAdvertisementServerInteractor.Servers

class AdvertisementServerNameValidator(private val fragment: DebugSettingsFragment) : (String) -> Unit {

    override fun invoke(it: String) {
        val availableServerNames = Servers.values().map { it.serverName }
        // The match is exact and case-sensitive; on a mismatch the toast lists every valid name.
        if (availableServerNames.contains(it)) fragment.devPreferences.setAdvertisementServer(it)
        else fragment.showToast("Invalid server name. Should be one of $availableServerNames")
    }
}
