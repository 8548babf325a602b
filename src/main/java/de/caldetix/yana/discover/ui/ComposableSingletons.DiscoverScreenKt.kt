/*
 * Holds one composable lambda that draws the logo top app bar, titled with the discover navbar
 * string and padded below the status bar. Because it lives in an object, it is built once and
 * reused.
 */
package de.caldetix.yana.discover.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.accompanist.insets.statusBarsPadding
import de.caldetix.yana.uikit.molecules.UpdayLogoTopAppBar

@Suppress("ktlint:standard-property-naming")
object `ComposableSingletons$DiscoverScreenKt` {
    // top bar of the discover screen
    internal val `lambda-1`: @Composable () -> Unit = {
        UpdayLogoTopAppBar(Modifier.statusBarsPadding(), stringResource(R.string.navbar_text_discover))
    }
}
