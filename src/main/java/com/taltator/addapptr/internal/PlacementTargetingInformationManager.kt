/*
 * Builds the targeting information sent with an ad request, combining placement-level values with
 * process-wide values from GlobalTargetingInformation. Without global targeting, the placement's
 * own information is returned as is. With it, each field falls back from placement to global
 * values. Keywords also merge server-supplied entries and are gated by the network whitelist held
 * in AdController.
 */
package com.taltator.addapptr.internal

import com.taltator.addapptr.AATKitUserTargeting
import com.taltator.addapptr.AdNetwork
import com.taltator.addapptr.internal.ad.Ad
import com.taltator.addapptr.internal.module.GlobalTargetingInformation
import com.taltator.addapptr.internal.module.TargetingInformation

open class PlacementTargetingInformationManager(private val placementTargetingInformation: TargetingInformation?) {

    fun extractTargetingInfo(ad: Ad, useGlobalTargeting: Boolean): TargetingInformation? {
        val specificNetworkTargeting = getSpecificTargetingInformation(ad.config.network)
        if (useGlobalTargeting) {
            // An empty whitelist lets every network receive keywords. Otherwise the ad's network
            // must be listed; if it is not, keywords become null while the URLs and user targeting
            // still fall back.
            val isNetworkWhitelisted = AdController.getNetworkWhitelistForTargeting().isEmpty() ||
                    AdController.getNetworkWhitelistForTargeting().contains(ad.config.network)
            val keywordTargetingMap = if (isNetworkWhitelisted) {
                // Placement keywords win when non-empty, otherwise global keywords if non-empty;
                // an empty map on either side is treated as null.
                val localKeywordTargeting = specificNetworkTargeting?.keywordTargetingMap.let {
                    if (!it.isNullOrEmpty()) {
                        specificNetworkTargeting?.keywordTargetingMap
                    } else {
                        GlobalTargetingInformation.keywordTargetingMap.let { globalKeywords ->
                            if (!globalKeywords.isNullOrEmpty()) {
                                GlobalTargetingInformation.keywordTargetingMap
                            } else {
                                null
                            }
                        }
                    }
                }
                val keysFromServer = GlobalTargetingInformation.keywordTargetingFromServer
                if (!keysFromServer.isNullOrEmpty()) {
                    if (!localKeywordTargeting.isNullOrEmpty()) {
                        // Keys present on either side are kept, and their lists are joined with
                        // server entries first. For example, local {a:[x]} and server {a:[y],
                        // b:[z]} give {a:[y,x], b:[z]}.
                        localKeywordTargeting.keys.union(keysFromServer.keys)
                            .associateWith {
                                val listFromLocal = localKeywordTargeting[it] ?: emptyList()
                                val listFromServer = keysFromServer[it] ?: emptyList()
                                return@associateWith listFromServer + listFromLocal
                            }
                    } else {
                        keysFromServer
                    }
                } else {
                    localKeywordTargeting
                }
            } else {
                null
            }

            val contentTargetingUrl = specificNetworkTargeting?.contentTargetingUrl ?:
                                        GlobalTargetingInformation.contentTargetingUrl

            val multiContentTargetingUrls = specificNetworkTargeting?.multiContentTargetingUrls ?:
                                                GlobalTargetingInformation.multiContentTargetingUrls

            val userTargeting: AATKitUserTargeting? = specificNetworkTargeting?.userTargeting ?:
                                    GlobalTargetingInformation.userTargeting

            // User targeting alone does not yield a result: at least one of the keyword map or the
            // two URL fields must be non-null, otherwise null is returned.
            return if (keywordTargetingMap != null || contentTargetingUrl != null || multiContentTargetingUrls != null) {
                TargetingInformation(
                    keywordTargetingMap,
                    userTargeting,
                    contentTargetingUrl,
                    multiContentTargetingUrls
                )
            } else {
                null
            }
        } else {
            return specificNetworkTargeting
        }
    }

    /**
     * Ignores the network and returns the constructor value; subclasses can override it to vary
     * the result per network.
     */
    open fun getSpecificTargetingInformation(network: AdNetwork): TargetingInformation? {
        return placementTargetingInformation
    }
}
