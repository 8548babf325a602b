/*
 * Draws a top app bar whose title slot holds a fixed-size logo image, a 12 dp gap and a bold
 * title, all centred vertically in one row. The bar's background, text colour and text style are
 * read from UpdayTheme when it is composed.
 */
package de.caldetix.yana.uikit.molecules

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.TopAppBar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.theme.background
import de.caldetix.yana.uikit.theme.bold

/**
 * The default title is read from a string resource, so callers that pass no title get that
 * localized label.
 */
@Composable
fun UpdayLogoTopAppBar(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.navbar_text_discover)
) {
    // The 2 dp elevation gives the bar a shadow that sets it apart from the content scrolling
    // beneath it.
    TopAppBar(
        title = {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                UpdayLogo()
                Spacer(
                    modifier = Modifier
                        .width(12.dp)
                )
                Text(
                    text = title,
                    color = UpdayTheme.colors.onSurfaceHighEmphasis,
                    style = UpdayTheme.typography.subtitle1.bold
                )
            }
        },
        modifier = modifier,
        backgroundColor = UpdayTheme.colors.background,
        elevation = 2.dp
    )
}

@Composable
fun UpdayLogo() {
    // A null contentDescription marks the logo as decorative, so accessibility services skip it.
    // It is always drawn at 114 × 30 dp, whatever the drawable's own size.
    Image(
        painter = painterResource(R.drawable.ic_upday_toolbar),
        contentDescription = null,
        modifier = Modifier
            .size(
                width = 114.dp,
                height = 30.dp
            ),
    )
}
