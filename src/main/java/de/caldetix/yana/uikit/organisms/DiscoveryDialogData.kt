/*
 * Holds the data for a feature-discovery dialog: its target, arrow position and corner style, plus
 * Int title, content and call-to-action values.
 */
package de.caldetix.yana.uikit.organisms

import de.caldetix.yana.featurediscovery.ArrowPosition
import de.caldetix.yana.featurediscovery.Target

data class DiscoveryDialogData(
    val target: Target,
    val title: Int,
    val content: Int,
    val cta: Int,
    val roundedCornersEnabled: Boolean,
    val arrowPosition: ArrowPosition
)
