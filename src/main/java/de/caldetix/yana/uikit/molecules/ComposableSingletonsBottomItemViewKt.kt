package de.caldetix.yana.uikit.molecules

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.theme.UpdayTheme

/**
 * Shared composable lambdas used by BottomItemView.
 */
object `ComposableSingletons$BottomItemViewKt` {
  /**
   * Menu icon shown inside the bottom item's text button.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    Image(painter = painterResource(id = R.drawable.ic_menu_3), contentDescription = null,
        modifier = Modifier.size(24.dp), contentScale = ContentScale.Crop, colorFilter = ColorFilter.tint(
        UpdayTheme.colors.onSurfaceMediumEmphasis))
  }
}
