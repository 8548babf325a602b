package de.caldetix.yana.internal.injections.fragments

/**
 * Names of the values the fragment modules provide with @Named.
 */
object StreamConstants {
    const val STREAM_NAME = "stream_name"
    const val BUNDLE_AD_UNIT_CATEGORY_ID = "bundle_ad_unit_category_id"
}
