/*
 * Builds a Publisher ad request from these params, adding each custom keyword's key and value as
 * custom targeting; the ad unit, sizes and AdChoices placement are not read here.
 */
package de.caldetix.yana.internal.advertisement.dfp

import com.google.android.gms.ads.doubleclick.PublisherAdRequest

fun DfpServerParams.createPublisherAdRequest() = PublisherAdRequest.Builder()
    .apply {
        customKeywords.forEach { keyword ->
            addCustomTargeting(keyword.key, keyword.value)
        }
    }.build()
