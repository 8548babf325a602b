package de.caldetix.yana.uikit.molecules

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import de.caldetix.yana.uikit.theme.UpdayTheme

/**
 * An icon button of a top bar's actions. Without a color the icon keeps its own colors.
 */
@Composable
fun IconActionMenu(
    onClick: () -> Unit,
    @DrawableRes iconResId: Int,
    modifier: Modifier = Modifier,
    color: Color? = null
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            tint = color ?: Color.Unspecified
        )
    }
}
