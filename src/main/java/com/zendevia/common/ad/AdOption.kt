/*
 * Holds an optional ad fetch timeout and VAST attributes, created only through Builder or
 * prioritizedMerge. Builder leaves unset fields null, and the merge fills each null field from a
 * second option or a default.
 */
package com.zendevia.common.ad

/**
 * The private constructor forces creation through Builder or prioritizedMerge; fields stay null
 * when not set.
 */
class AdOption private constructor(
    val adsFetchTimeoutInSeconds: Int? = null,
    val vastAttributes: Map<String, String>? = null
) {
    companion object {
        internal const val DEFAULT_ADS_REQUIRED_TO_LOAD_FEEDS = false
        internal const val DEFAULT_ADS_FETCH_TIMEOUT_IN_SECONDS = 10

        /**
         * Each field comes from the priority option, else the other option, else a default: a null
         * priority timeout with the other set to 5 gives 5, and both null gives 10 and an empty
         * attribute map.
         */
        fun prioritizedMerge(
            priorityAdOption: AdOption,
            adOption: AdOption
        ): AdOption {
            return Builder()
                .adsFetchTimeoutInSeconds(
                    priorityAdOption.adsFetchTimeoutInSeconds
                        ?: adOption.adsFetchTimeoutInSeconds
                        ?: DEFAULT_ADS_FETCH_TIMEOUT_IN_SECONDS
                )
                .vastAttributes(
                    priorityAdOption.vastAttributes
                        ?: adOption.vastAttributes
                        ?: mapOf()
                )
                .build()
        }
    }

    class Builder {
        private var adsFetchTimeoutInSeconds: Int? = null
        private var vastAttributes: Map<String, String>? = null

        /**
         * Set the maximum time (in seconds) for ad fetching.
         */
        fun adsFetchTimeoutInSeconds(adsFetchTimeoutInSeconds: Int) =
            apply { this.adsFetchTimeoutInSeconds = adsFetchTimeoutInSeconds }

        /**
         * Set the dynamic params that will be passed into ad request.
         */
        fun vastAttributes(vastAttributes: Map<String, String>) =
            apply { this.vastAttributes = vastAttributes }

        /**
         * Unset fields pass through as null, so prioritizedMerge can tell them apart from set
         * values.
         */
        fun build(): AdOption {
            return AdOption(
                adsFetchTimeoutInSeconds,
                vastAttributes
            )
        }
    }
}
