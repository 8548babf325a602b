/*
 * Shows a full-screen, centred error state for an ErrorType. The type is turned into a title, an
 * optional subtitle and an icon, which are stacked above a flat retry button that calls onRetry.
 * With the default onRetry the button does nothing.
 */
package de.caldetix.yana.uikit.organisms

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import de.caldetix.yana.common.helpers.toErrorMessages
import de.caldetix.yana.common.state.beans.ErrorType
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.theme.UpdayTheme

@Composable
fun ComposeErrorView(
    errorType: ErrorType,
    onRetry: () -> Unit = {}
) {
    // toErrorMessages is passed the offline and generic error drawables and returns a three-part
    // result, destructured here. subtitleId can be null, as the check further down shows.
    val (titleId, subtitleId, icon) = errorType.toErrorMessages(
        R.drawable.ic_offline,
        R.drawable.ic_error
    )
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = CenterHorizontally
    ) {
        // The image is decorative, so its null contentDescription keeps it out of accessibility.
        // It is tinted with the low-emphasis colour to sit behind the text.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(120.dp),
            colorFilter = ColorFilter.tint(UpdayTheme.colors.onSurfaceLowEmphasis)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(titleId),
            style = UpdayTheme.typography.subtitle1,
            color = UpdayTheme.colors.onSurfaceMediumEmphasis,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        // If subtitleId is null, neither this spacer nor the second Text is emitted. The title is
        // then followed directly by the 16dp gap before the button.
        subtitleId?.apply {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(subtitleId),
                style = UpdayTheme.typography.subtitle1,
                color = UpdayTheme.colors.onSurfaceMediumEmphasis,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Zero elevation in every state plus a transparent background leaves only the icon and
        // label visible. The transparent contentColor would hide them, so both children set their
        // own high-emphasis colour.
        Button(
            onClick = onRetry,
            shape = RoundedCornerShape(size = 20.dp),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Transparent,
                contentColor = Transparent
            )
        ) {
            // The 4dp end padding separates the refresh icon from the label.
            Icon(
                painter = painterResource(id = R.drawable.ic_refresh),
                contentDescription = "",
                tint = UpdayTheme.colors.onSurfaceHighEmphasis,
                modifier = Modifier.padding(end = 4.dp)
            )
            Text(
                text = stringResource(id = R.string.try_again),
                style = UpdayTheme.typography.button,
                color = UpdayTheme.colors.onSurfaceHighEmphasis,
            )
        }
    }
}
