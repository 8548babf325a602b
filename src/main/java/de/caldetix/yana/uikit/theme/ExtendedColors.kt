/*
 * Groups the app's extra color roles beside the Material palette, as emphasis levels for
 * on-primary, on-surface and overlay content plus alert and custom pairs.
 */
package de.caldetix.yana.uikit.theme

import androidx.compose.ui.graphics.Color

data class ExtendedColors(
    val onPrimaryHighEmphasis: Color,
    val onPrimaryMediumEmphasis: Color,
    val onPrimaryLowEmphasis: Color,
    val onSurfaceHighEmphasis: Color,
    val onSurfaceMediumEmphasis: Color,
    val onSurfaceLowEmphasis: Color,
    val colorSwitchThumbUnchecked: Color,
    val overlayHighEmphasis: Color,
    val overlayMediumEmphasis: Color,
    val overlayLowEmphasis: Color,
    val other: Color,
    val alert: Color,
    val onAlert: Color,
    val custom: Color,
    val onCustom: Color
)
