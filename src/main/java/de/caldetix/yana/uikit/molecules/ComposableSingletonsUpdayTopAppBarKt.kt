package de.caldetix.yana.uikit.molecules

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas used by UpdayTopAppBar.
 */
object `ComposableSingletons$UpdayTopAppBarKt` {
  /**
   * Empty row content.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit = {
  }
}
