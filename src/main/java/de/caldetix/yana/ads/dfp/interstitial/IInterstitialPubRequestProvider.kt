/*
 * Contract for loading a PubMatic OpenWrap interstitial from DFP server params, delivered as a
 * Single.
 */
package de.caldetix.yana.ads.dfp.interstitial

import android.content.Context

import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial

import de.caldetix.yana.ads.dfp.DfpServerParams

import io.reactivex.Single

interface IInterstitialPubRequestProvider {
    fun request(context: Context, params: DfpServerParams): Single<POBInterstitial>
}
