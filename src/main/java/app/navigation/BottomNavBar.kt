/*
 * Draws the bottom tab bar for the routes in bottomNavItems and highlights the tab whose route
 * equals the current back stack destination. The current route is read from the NavHostController
 * as Compose state, so the bar recomposes after every navigation. Tapping a tab navigates with the
 * same pop, save and restore options that LogoHeader uses for its buttons. LocalAppTag supplies
 * the selected and unselected label colours.
 */
package app.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.theme.LocalAppTag
import de.caldetix.yana.R

/**
 * List order is the left-to-right tab order, and each route must equal a route declared in
 * MainScaffold for its tab to show as selected.
 */
val bottomNavItems = listOf(
    NavLabelItem("topNews", R.string.bottom_nav_top_news, NavIcons.topNews),
    NavLabelItem("myNews", R.string.bottom_nav_my_news, NavIcons.myNews),
)

@Composable
fun BottomNavBarContent(navController: NavHostController) {
    // Reading the entry as State makes the bar recompose on every navigate or pop.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // This is null before the graph has a destination, and then no tab is selected; routes outside
    // this list, such as settings, also leave every tab unselected.
    val currentRoute = navBackStackEntry?.destination?.route
    val appTag = LocalAppTag.current

    NavigationBar(
        modifier = Modifier.navigationBarsPadding().height(55.dp),
        containerColor = MaterialTheme.colorScheme.surface,
        tonalElevation = 0.dp,
    ) {
        bottomNavItems.forEach { item ->
            val selected = currentRoute == item.route
            // Only the text label takes this colour; the icon lambda gets no colour from here.
            val color = if (selected) appTag.selectedColor else appTag.unselectedColor
            NavigationBarItem(
                selected = selected,
                onClick = {
                    navController.navigate(item.route) {
                        // Switching tabs keeps one entry per tab above topNews (splash is gone
                        // from the back stack) and restores each tab's saved state.
                        popUpTo("topNews") { saveState = true }
                        // Tapping the tab that is already on top does not push a second copy.
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                icon = {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // The icon is a composable lambda on the item, drawn above the label.
                        item.icon()
                        Text(
                            text = stringResource(item.label),
                            color = color,
                            style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold),
                        )
                    }
                },
            )
        }
    }
}
