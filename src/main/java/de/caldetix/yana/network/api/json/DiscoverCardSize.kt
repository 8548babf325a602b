/*
 * String constants for card sizes; the nested annotation is kept only in source, so it has no
 * runtime effect.
 */
package de.caldetix.yana.network.api.json

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object DiscoverCardSize {

    const val BIG = "big"
    const val SMALL = "small"

    @Retention(AnnotationRetention.SOURCE)
    annotation class DiscoverCardSize
}
