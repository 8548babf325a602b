/*
 * Filters ad networks for child-directed apps: once isChildDirected is true, only networks in the
 * fixed family-safe set pass.
 */
package com.taltator.addapptr.internal.module

import com.taltator.addapptr.AdNetwork

object ChildNetworkStopList {

    @set:JvmName("setIsChildDirected")
    var isChildDirected: Boolean = false

    /*
    This list contains all networks with Family Safe flag checked.
     */
    private val familySafeNetworks = setOf(
        AdNetwork.ADMOB,
        AdNetwork.DFP,
        AdNetwork.DFPDIRECT,
        AdNetwork.INMOBI,
        AdNetwork.IRONSOURCENEW,
        AdNetwork.KIDOZ,
        AdNetwork.SUPERAWESOME,
        AdNetwork.UNITY,
        AdNetwork.VUNGLE2
    )

    /**
     * Never skips while isChildDirected is false; when true, e.g. KIDOZ is kept and any network
     * outside the set is skipped.
     */
    fun shouldSkipNetwork(network: AdNetwork): Boolean {
        return isChildDirected && !familySafeNetworks.contains(network)
    }
}
