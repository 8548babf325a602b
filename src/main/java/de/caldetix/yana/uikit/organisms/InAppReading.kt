/*
 * Renders an in-app reading indicator as a top-aligned row holding a 24dp book icon followed by a
 * localized label. The caller's modifier is applied only to the row, while the icon and text keep
 * their own fixed size and padding.
 */
package de.caldetix.yana.uikit.organisms

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.theme.getBlack

@Composable
/**
 * The composable that shows the in app reading indicator
 *
 * @modifier: A custom modifier
 */
fun InAppReading(modifier: Modifier = Modifier.padding(0.dp)) {
    // The default modifier adds zero padding, so without a caller modifier the row is exactly as
    // large as its contents.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The literal "book" is the content description that accessibility services read for the
        // icon.
        Image(
            painterResource(R.drawable.ic_reading), "book",
            Modifier.size(24.dp)
        )
        // The text is set 6dp from the icon and uses the theme's high-emphasis on-surface color
        // with the body2 style passed through getBlack.
        androidx.compose.material.Text(
            stringResource(R.string.in_app_reading),
            Modifier.padding(start = 6.dp),
            color = UpdayTheme.colors.onSurfaceHighEmphasis,
            style = getBlack(UpdayTheme.typography.body2)
        )
    }
}
