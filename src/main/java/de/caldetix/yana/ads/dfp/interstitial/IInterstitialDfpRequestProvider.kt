/*
 * Contract for loading an Ad Manager interstitial from DFP server params, delivered as a Single.
 */
package de.caldetix.yana.ads.dfp.interstitial

import android.content.Context

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd

import de.caldetix.yana.ads.dfp.DfpServerParams

import io.reactivex.Single

interface IInterstitialDfpRequestProvider {
    fun request(context: Context, params: DfpServerParams): Single<AdManagerInterstitialAd>
}
