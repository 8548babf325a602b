/*
 * Holds composable lambdas as shared singleton values: two row-scoped text labels for a consent
 * notification and one empty composable.
 */
package de.caldetix.yana.internal.ui.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import de.caldetix.yana.R
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.theme.black

internal object ComposableSingletonsComposeBottomSheetKt {
    /**
     * Centered label in the theme's high-emphasis on-primary color, using the black variant of
     * body2.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.consent_notification_button),
            color = UpdayTheme.colors.onPrimaryHighEmphasis,
            textAlign = TextAlign.Center,
            style = UpdayTheme.typography.body2.black
        )
    }
    /**
     * Medium-emphasis surface color and no explicit alignment, unlike lambda1.
     */
    internal val lambda2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.consent_notification_later),
            color = UpdayTheme.colors.onSurfaceMediumEmphasis,
            style = UpdayTheme.typography.body2.black
        )
    }
    /**
     * Renders nothing, for a slot that must be filled with empty content.
     */
    internal val lambda3: @Composable () -> Unit = {
    }
}
