package mainscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.rememberNavController
import composebus.LocalComposeBus
import de.caldetix.yana.ui.main.MainActivity
import navhost.MainNavHost
import theme.AppTheme

/**
 * Content of [MainActivity]; [variant] selects the nesting level:
 * 0 provides the compose bus, 1 applies the theme, any other value shows the navigation host.
 */
class MainScreenContent(
    private val mainActivity: MainActivity,
    private val variant: Int,
) {

    @Composable
    operator fun invoke() {
        // Each level renders the next, so the nesting is always compose bus, then theme, then
        // navigation host.
        when (variant) {
            0 -> CompositionLocalProvider(LocalComposeBus provides mainActivity.composeBus) {
                MainScreenContent(mainActivity, 1)()
            }
            1 -> AppTheme(false) {
                MainScreenContent(mainActivity, 2)()
            }
            else -> {
                // Remembered across recompositions, so the nav host keeps its back stack.
                val navController = rememberNavController()
                MainNavHost(navController, mainActivity.viewModel)
            }
        }
    }
}
