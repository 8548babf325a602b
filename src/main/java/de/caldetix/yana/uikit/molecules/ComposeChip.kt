/*
 * Draws a single text chip. A Surface provides the rounded outline and background, and the Text
 * inside carries the tap handler and the inner spacing.
 */
package de.caldetix.yana.uikit.molecules

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.theme.medium
import de.caldetix.yana.uikit.theme.surface

/**
 * A rounded, outlined chip with one line of text; a tap calls onClick.
 */
@Composable
fun ComposeChip(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier
) {
    // Material Surface clips its content to the 16dp rounded shape, so the tap ripple stays inside
    // the outline.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = UpdayTheme.colors.surface,
        border = BorderStroke(1.dp, UpdayTheme.colors.onSurfaceLowEmphasis)
    ) {
        // clickable comes before padding, so the tappable area includes the 12dp by 6dp padding.
        // Text longer than one line is cut off at the edge.
        Text(
            text = text,
            modifier = Modifier
                .clickable { onClick() }
                .padding(horizontal = 12.dp, vertical = 6.dp),
            style = UpdayTheme.typography.body2.medium,
            color = UpdayTheme.colors.onSurfaceHighEmphasis,
            maxLines = 1
        )
    }
}
