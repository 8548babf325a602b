/*
 * Turns a layout type string and a position into one of the home section configs, so callers build
 * every section through one entry point. Each config holds only its order, and the subtype alone
 * says which section it is. Unrecognized types fall back to either a native ad or a singleton
 * placeholder.
 */
package de.caldetix.yana.home.model

import kotlin.text.startsWith

sealed class HomeConfigModel {
    abstract val order: Int

    internal companion object {
        /**
         * Lets module code write HomeConfigModel(type, order). Matching is exact and
         * case-sensitive, so "tn_header" is not matched here and drops to the check below.
         */
        internal operator fun invoke(
                type: String,
                order: Int
        ): HomeConfigModel = when (type) {
            "TN_HEADER" -> TopNewsHeaderConfigModel(order)
            "TN_LARGE" -> TopNewsLargeConfigModel(order)
            "TN_SMALL" -> TopNewsSmallConfigModel(order)

            "MN_HEADER" -> MyNewsHeaderConfigModel(order)
            "MN_LARGE" -> MyNewsLargeConfigModel(order)
            "MN_SMALL" -> MyNewsSmallConfigModel(order)

            "CC" -> ComCardConfigModel(order)
            "CTC" -> ContentCardConfigModel(order)
            "FT" -> FollowTopicsConfigModel(order)

            "AD_DISPLAY" -> AdDisplayConfigModel(order)
            "AD_NATIVE"  -> AdNativeConfigModel(order)
            "AD_UNIFIED" -> AdUnifiedConfigModel(order)
            "DISCOVER"   -> DiscoverHomeConfigModel(order)

            else -> when {
                // Any other AD_ prefix, for example "AD_VIDEO", becomes a native ad. All other
                // strings map to UnknownHomeConfigModel, which ignores the given order.
                type.startsWith("AD_") -> AdNativeConfigModel(order)
                else -> UnknownHomeConfigModel
            }
        }
    }
}
