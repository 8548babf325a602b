/*
 * Closed set of three arrow placements, Serializable for Java serialization.
 */
package de.caldetix.yana.featurediscovery

import java.io.Serializable

sealed interface ArrowPosition : Serializable {
    object Start : ArrowPosition
    object Center : ArrowPosition
    object End : ArrowPosition
}
