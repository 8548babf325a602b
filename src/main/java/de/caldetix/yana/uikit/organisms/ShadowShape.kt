/*
 * Gives the outline of a Compose feature-discovery callout. It checks whether the target's
 * vertical centre lies in the lower half of the screen, and if so the arrow is drawn on top. It
 * then passes that choice to createArrowDrawingArea and buildArrowPath to get the final path.
 */
package de.caldetix.yana.uikit.organisms

import android.content.res.Configuration
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import de.caldetix.yana.featurediscovery.ArrowPosition
import de.caldetix.yana.featurediscovery.Target

class ShadowShape(
    private val target: Target,
    private val config: Configuration,
    private val arrowPosition: ArrowPosition
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density

    ): Outline {
        // Turns the configured screen height from dp into pixels and halves it. For example, 800dp
        // at density 2 gives 1600px, so halfDisplay is 800.
        val halfDisplay = with(density) { config.screenHeightDp.dp.toPx() } / 2
        // With halfDisplay 800, a target at y 700 with height 300 has its centre at 850. That puts
        // it in the lower half.
        val isTargetLowerHalf = halfDisplay < target.offset.y + (target.size.height / 2f)

        val arrow = createArrowDrawingArea(
            target = target,
            position = arrowPosition,
            isOnTop = isTargetLowerHalf,
            size = size,
            screenWidthDp = config.screenWidthDp,
            density = density
        )

        return Outline.Generic(buildArrowPath(arrow, isTargetLowerHalf, size, density))
    }
}
