/*
 * Shows a full-screen welcome overlay with a logo, a title, a description and a bottom
 * call-to-action button, but only while a state flow says it should be shown. WelcomeScreen
 * collects the WelcomeState flow, wraps WelcomeView in UpdayTheme whenever showWelcome is true,
 * and passes the caller's callback down to the button.
 */
package de.caldetix.yana.welcome.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.theme.background
import de.caldetix.yana.welcome.DefaultWelcomeState
import de.caldetix.yana.welcome.WelcomeState
import kotlinx.coroutines.flow.Flow

/**
 * Lays out centered content with a button pinned to the bottom; the callback defaults to a no-op
 * so the view can be composed on its own.
 */
@Composable
fun WelcomeView(onLetsGoClick: () -> Unit = {}) =
    Box(
        modifier = Modifier
            .clickable(enabled = false, onClick = { })
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Holds the logo, the title and the description, centered vertically in the full screen
        // height, independent of the button below.
        Column(
            modifier = Modifier
                .background(color = UpdayTheme.colors.onPrimaryHighEmphasis)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription makes accessibility services treat the logo as decorative
            // and skip it.
            Image(
                painter = painterResource(id = R.drawable.ic_welcome_logo),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(id = R.string.welcome_title),
                color = UpdayTheme.colors.onSurfaceHighEmphasis,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
                style = UpdayTheme.typography.h4
            )
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = stringResource(id = R.string.welcome_description),
                color = UpdayTheme.colors.onSurfaceMediumEmphasis,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
                style = UpdayTheme.typography.body1,
                modifier = Modifier.padding(horizontal = 32.dp)
            )
        }
        // Declared after the Column, so it is drawn on top of it and aligned to the bottom edge on
        // its own. Padding comes before fillMaxWidth, which leaves 16dp on each side and a 48dp
        // button sitting 32dp above the bottom.
        Button(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                .fillMaxWidth()
                .height(48.dp)
                .align(Alignment.BottomCenter),
            onClick = { onLetsGoClick() },
            elevation = null,
            shape = RoundedCornerShape(12.dp)
        ) {
            Text(
                text = stringResource(id = R.string.welcome_cta),
                color = UpdayTheme.colors.background
            )
        }
    }

@Composable
fun WelcomeScreen(flowState: Flow<WelcomeState>, onLetsGoClick: () -> Unit) {
    // Until the flow emits, the state is DefaultWelcomeState; each later emission recomposes with
    // the new value.
    val state by flowState.collectAsState(initial = DefaultWelcomeState())

    // When showWelcome is false, nothing is composed, so the whole overlay and its theme
    // disappear.
    if (state.showWelcome) {
        UpdayTheme {
            WelcomeView(onLetsGoClick = onLetsGoClick)
        }
    }
}
