/*
 * Holds the dialog OK button's content as one shared composable lambda: a Text showing the OK
 * string with 16dp padding at start and end, in the onPrimary color and medium body2 style.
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
import de.caldetix.yana.uikit.theme.medium
import de.caldetix.yana.uikit.theme.onPrimary

/**
 * The lambda extends RowScope, so it fits a button's row content slot.
 */
object `ComposableSingletons$UpVoteDialogKt` {

    // Content of the dialog's OK button
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.dialog_ok),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            color = UpdayTheme.colors.onPrimary,
            style = UpdayTheme.typography.body2.medium
        )
    }
}
