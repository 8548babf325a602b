package de.caldetix.yana.uikit.molecules

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.theme.primary

/**
 * Shared composable lambdas used by NoInternetDialog.
 */
object `ComposableSingletons$NoInternetDialogKt` {
  /**
   * Label of the retry button.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.article_offline_retry),
        style = UpdayTheme.typography.button.copy(
        color = UpdayTheme.colors.primary))
  }

  /**
   * Label of the OK button.
   */
  internal val lambda_2: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.dialog_ok), style =
        UpdayTheme.typography.button.copy(color = UpdayTheme.colors.primary))
  }

  /**
   * Message text of the dialog.
   */
  internal val lambda_3: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.article_offline_dialog_message), style =
        UpdayTheme.typography.body1)
  }
}
