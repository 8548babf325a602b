package com.callara.displaysdk.mediation

import adlistener.InterstitialAdapterListener
import android.content.Context

/**
 * Unlike the banner contract, the listener here is nullable and is accessed through getter and
 * setter methods. Showing is a separate show call rather than part of loadAd.
 */
interface SASMediationInterstitialAdapter {

    /**
     * Loads an ad with the given server side and client side parameters.
     */
    fun loadAd(
        context: Context,
        serverSideParametersString: String,
        clientSideParameters: Map<String, Any?>
    )

    /**
     * The adapter on destroy behaviour
     */
    fun onDestroy()

    /**
     * The SDK can call the adapter show method
     */
    fun show()

    /**
     * The version of the adapter
     * @return String
     */
    fun getAdapterVersion(): String?

    /**
     * The name of the SDK that will be served
     * @return String
     */
    fun getSdkName(): String?

    /**
     * The version of the SDK behind the adapter.
     * @return String
     */
    fun getSdkVersion(): String?

    /**
     * The listener notified by the adapter
     */
    fun getAdapterListener(): InterstitialAdapterListener?

    /**
     * Sets the listener notified by the adapter
     * @param listener
     */
    fun setAdapterListener(listener: InterstitialAdapterListener?)

}
