/*
 * Resolves the Amazon request timeout in milliseconds for an ad unit, preferring a per-unit value
 * from remote config and falling back to the global Amazon timeout.
 */
package de.caldetix.yana.ads.amazon

import de.caldetix.yana.remoteconfig.IRemoteConfigService

import javax.inject.Inject

import timber.log.Timber

class AmazonTimeOutUserCase @Inject constructor(
    private val remoteConfig: IRemoteConfigService
) : IAmazonTimeOutUserCase {

    override operator fun invoke(adUnit: String): Long {
        val timeOut = getTimeOutForAdUnit(adUnit) ?: remoteConfig.amazonTimeout.asConstant().toLong()
        Timber.d("timeout ${timeOut}ms for ad unit=$adUnit")
        return timeOut
    }

    private fun getTimeOutForAdUnit(adUnit: String): Long? {
        // Format: "adUnit,timeout;adUnit,timeout;..."
        val adUnitTimeouts = remoteConfig.amazonAdunitTimeout.asConstant()
            .split(";")
            .map { it.split(",") }

        // For "a,500;b,800" and unit b this picks [b, 800]; entries with a non-numeric timeout or
        // extra commas are skipped, and the first match wins.
        val currentUnit = adUnitTimeouts.firstOrNull {
            it.size == 2 && it[0] == adUnit && it[1].toLongOrNull() != null
        }

        return currentUnit?.get(1)?.toLong()
    }
}
