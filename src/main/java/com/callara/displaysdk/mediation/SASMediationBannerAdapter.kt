package com.callara.displaysdk.mediation

import adlistener.BannerAdapterListener
import android.content.Context

/**
 * Contract for banner mediation adapters. Implementations must supply a non-null adapterListener,
 * because loadAd results are reported through it.
 */
interface SASMediationBannerAdapter {
    /**
     * Loads an ad with the given server side and client side parameters.
     */
    fun loadAd(
        context: Context,
        serverSideParametersString: String,
        clientSideParameters: Map<String, Any?>
    )

    /**
     * The version of the adapter
     */
    val adapterVersion: String?

    /**
     * The name of the SDK that will be served
     */
    val sdkName: String?

    /**
     * The version of the SDK behind the adapter.
     */
    val sdkVersion: String?

    /**
     * The adapter on destroy behaviour
     */
    fun onDestroy()

    /**
     * The listener notified by the adapter
     */
    var adapterListener: BannerAdapterListener
}
