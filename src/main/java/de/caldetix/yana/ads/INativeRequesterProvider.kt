/*
 * Requests a wrapped native ad for a card context using the given server parameters.
 */
package de.caldetix.yana.ads

import android.content.Context

import de.caldetix.yana.ads.dfp.DfpServerParams
import de.caldetix.yana.ads.dfp.natives.DfpNativeAdWrapper

import io.reactivex.Single

interface INativeRequesterProvider {
    fun request(cardContext: Context, params: DfpServerParams): Single<DfpNativeAdWrapper>
}
