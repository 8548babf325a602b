/*
 * Holds the retry button's content as one shared composable lambda: a Text showing the
 * offline-retry string with 16dp horizontal padding, in the primary color and bold subtitle1
 * style.
 */
package de.caldetix.yana.uikit.organisms

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.theme.bold
import de.caldetix.yana.uikit.theme.primary

/**
 * The lambda extends RowScope, so it fits a button's row content slot.
 */
object `ComposableSingletons$ComposeErrorViewKt` {

    // Content of the retry button
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.article_offline_retry),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = UpdayTheme.colors.primary,
            style = UpdayTheme.typography.subtitle1.bold
        )
    }
}
