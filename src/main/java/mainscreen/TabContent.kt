/*
 * Picks the bar to draw for the current navigation route: variant 0 draws the top bar and any
 * other variant draws the bottom navigation bar. Both pass the NavHostController on to the bar,
 * and the splash route shows neither.
 */
package mainscreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import bars.AppBar
import bars.BottomNavigationBar
import de.caldetix.yana.R

/**
 * Bar for the current [route]: the top bar for variant 0, the bottom bar for any other variant.
 */
class TabContent(
    private val route: String?,
    private val content: NavHostController,
    private val variant: Int,
) {

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                if (route != "splash") {
                    // Edition, settings, legal and bookmarks get a titled bar (false plus a
                    // localized title). topNews and myNews get the untitled form with true. Any
                    // other route, including null, draws nothing.
                    when (route) {
                        "edition" -> AppBar(false, stringResource(R.string.edition), content)
                        "settings" -> AppBar(false, stringResource(R.string.settings), content)
                        "legal" -> AppBar(false, stringResource(R.string.legal), content)
                        "bookmarks" -> AppBar(false, stringResource(R.string.bookmarks), content)
                        "topNews" -> AppBar(true, navController = content)
                        "myNews" -> AppBar(true, navController = content)
                        else -> {}
                    }
                }
            }
            else -> {
                // The bottom bar is hidden on splash, settings, legal, edition, bookmarks and
                // "privacy settings". Every other route shows it, including null and both news
                // tabs.
                if (route != "splash" &&
                    route != "settings" &&
                    route != "legal" &&
                    route != "edition" &&
                    route != "bookmarks" &&
                    route != "privacy settings"
                ) {
                    BottomNavigationBar(content)
                }
            }
        }
    }
}
