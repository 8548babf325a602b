/*
 * Draws a full-screen loading placeholder in Compose: a column on the theme's surface colour holds
 * a fixed top gap and then one loading drawable, which the shimmer modifier animates. It takes no
 * parameters and holds no state.
 */
package de.caldetix.yana.uikit.molecules

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.theme.surface

@Composable
fun DiscoverShimmerLayout() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(UpdayTheme.colors.surface)
            .padding(
                horizontal = 12.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed 18dp gap above the placeholder. The Column measures it first, so the image below
        // gets only the height that is left.
        Spacer(Modifier.height(18.dp))
        // FillBounds stretches the drawable to fill that box without keeping its aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.ic_discover_loading),
            contentDescription = "Loading",
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .fillMaxSize()
                .shimmer()
        )
    }
}
