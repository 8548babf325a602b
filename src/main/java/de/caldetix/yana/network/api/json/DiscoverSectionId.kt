/*
 * Groups the allowed section id strings. The source-retained StringDef lets lint flag any other
 * string passed where the annotation is used.
 */
package de.caldetix.yana.network.api.json

import androidx.annotation.StringDef

object DiscoverSectionId {
    const val CUSTOM_COLLECTIONS = "custom_collections"
    const val TRENDING_KEYWORDS = "trending_keywords"
    const val RECOMMENDED = "recommended"

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        CUSTOM_COLLECTIONS,
        TRENDING_KEYWORDS,
        RECOMMENDED)
    annotation class DiscoverSection
}
