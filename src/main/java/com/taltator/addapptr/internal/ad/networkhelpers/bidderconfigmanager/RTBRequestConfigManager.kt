/*
 * Tracks which network last loaded or failed, and returns the matching bidder configuration. The
 * constructor builds one RTBBidderConfig per bidder. didLoadAd and didFailToLoad then update the
 * current network name, and getConfig looks that name up, falling back to the base config.
 */
package com.taltator.addapptr.internal.ad.networkhelpers.bidderconfigmanager

import com.taltator.addapptr.internal.config.AdConfig
import com.melnoto.sdk.protocols.RTBDSPAdProtocol

class RTBRequestConfigManager (
    private val config: AdConfig,
    bidders: List<RTBDSPAdProtocol>
 ){
    private var currentNetworkName : String? = null

    var currentBidderName : String? = null
        private set

    private val graviteSDKName : String = "Gravite"

    private val biddersConfig = ArrayList<RTBBidderConfig>()

    init {
        biddersConfig.addAll(bidders.map { RTBBidderConfig(it, config) })
    }

    fun didFailToLoad(network: String) {
        var trueNetwork = network
        // Here a Gravite failure is attributed at random: with bidders A and B, each of "Gravite",
        // A and B has a one-in-three chance.
        if (network == graviteSDKName) { // failure reported by Gravite itself: pick a random one of Gravite and its bidders
            var ids = ArrayList<String>()
            ids.add(graviteSDKName)
            ids.addAll(biddersConfig.map { it.name })
            // The list always holds at least "Gravite", so first() cannot throw on an empty list.
            trueNetwork = ids.shuffled().first()
        }

        currentNetworkName = trueNetwork
        currentBidderName = null
    }

    fun didLoadAd(network: String, bidder: String) {
        currentNetworkName = network
        // An empty bidder string is stored as null, the same as after a failure.
        currentBidderName = bidder.ifEmpty { null }
    }

    fun getConfig() : AdConfig {
        // The first bidder with a matching name wins; for "Gravite", an unknown name or null, the
        // base config is returned.
        biddersConfig.firstOrNull { it.name == currentNetworkName }?.let {
            return it.config
        }

        return config
    }
}
