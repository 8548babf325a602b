/*
 * Builds an Ad Manager request from the keywords alone, adding each one as custom targeting. Sizes
 * and the ID are not used here.
 */
package de.caldetix.yana.ads.dfp

import com.google.android.gms.ads.admanager.AdManagerAdRequest

@Suppress("NestedBlockDepth")
fun DfpServerParams.createPublisherAdRequest(): AdManagerAdRequest = with(
    AdManagerAdRequest.Builder()
) {

    customKeywords.forEach {
        addCustomTargeting(it.key, it.value)
    }

    build()
}
