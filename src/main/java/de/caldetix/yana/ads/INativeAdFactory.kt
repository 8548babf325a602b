/*
 * Builds an app native ad from a wrapped network ad and its position.
 */
package de.caldetix.yana.ads

import de.caldetix.yana.ads.dfp.natives.DfpNativeAdWrapper

interface INativeAdFactory {
    fun create(ad: DfpNativeAdWrapper, position: Int): AppNativeAd
}
