/*
 * Builds the ad configuration for one real-time bidder: it starts from originalConfig.copy(),
 * takes the bidder's name and ad ID from the adapter, and replaces the network only when the
 * bidder name maps to one.
 */
package com.taltator.addapptr.internal.ad.networkhelpers.bidderconfigmanager

import com.taltator.addapptr.AdNetwork
import com.taltator.addapptr.internal.config.AdConfig
import com.melnoto.sdk.protocols.RTBDSPAdProtocol

class RTBBidderConfig(
    private var adapter: RTBDSPAdProtocol,
    originalConfig: AdConfig,
) {
    var name : String
    var config: AdConfig

    init {
        name = adapter.bidderName
        config = originalConfig.copy()
        getNetwork(adapter.bidderName)?.let {
            config.network = it
        }

        // A null adID becomes an empty string, so the stored adId is never null.
        config.adId = adapter.adID ?: ""
    }

    companion object {
        fun getNetwork(name: String) : AdNetwork? {
            // Only the exact, case-sensitive name "Admob" maps to a network; any other name
            // returns null and leaves the network as it was.
            return when(name) {
                "Admob" -> AdNetwork.ADMOBBIDDING
                else -> null
            }
        }
    }
}
