/*
 * Wraps Material's TopAppBar with the theme's background color, title style and title color.
 * Screens then pass only the title text, optional navigation content, actions and an elevation.
 */
package de.caldetix.yana.uikit.molecules

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.theme.background
import de.caldetix.yana.uikit.theme.bold

/**
 * The app's top bar: an optional navigation slot, a one-line title and the actions row.
 */
@Composable
fun UpdayTopAppBar(
    modifier: Modifier = Modifier,
    title: String = "",
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    elevation: Dp = 2.dp
) {
    // The title slot is always filled: the default empty title draws an empty one-line Text, and
    // longer titles are cut with an ellipsis. A null navigationIcon is passed on unchanged, and
    // elevation defaults to 2dp.
    TopAppBar(
        title = {
            Text(
                text = title,
                color = UpdayTheme.colors.onSurfaceHighEmphasis,
                style = UpdayTheme.typography.subtitle1.bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        },
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = UpdayTheme.colors.background,
        elevation = elevation
    )
}
