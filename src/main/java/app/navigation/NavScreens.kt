package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.plus
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import app.article.ArticleScreen
import app.bookmarks.BookmarksScreen
import app.edition.EditionScreen
import app.legal.LegalScreen
import app.news.NewsScreen
import app.settings.PrivacySettingsScreen
import app.settings.SettingsScreen
import app.splash.SplashScreen
import de.caldetix.yana.R

@Composable
fun MainScaffold(navController: NavHostController) {
    // startDestinationId used in the splash hand-off refers to this splash destination.
    NavHost(navController = navController, startDestination = "splash") {
        composable("splash") {
            // The trailing lambda given to SplashScreen performs the move to topNews.
            SplashScreen {
                navController.navigate("topNews") {
                    // Pops the start destination and everything above it, so back does not return to splash.
                    // restoreState brings saved state back on return, and launchSingleTop stops a
                    // second copy when the route is already on top.
                    popUpTo(navController.graph.startDestinationId) { inclusive = true }
                    launchSingleTop = true
                    restoreState = true
                }
            }
        }
        composable(
            "topNews",
            deepLinks = listOf(navDeepLink { uriPattern = "exampleapp://article?id={articleId}" }),
        ) {
            // Both tab routes show the same screen and differ only in this flag: false here for
            // topNews, true for myNews.
            NewsScreen(false)
        }
        composable("myNews") {
            NewsScreen(true)
        }
        composable(
            "bookmarks",
            deepLinks = listOf(navDeepLink { uriPattern = "exampleapp://bookmarks" }),
        ) {
            BookmarksScreen()
        }
        composable("settings") {
            SettingsScreen(navController)
        }
        composable(
            "edition",
            deepLinks = listOf(navDeepLink { uriPattern = "exampleapp://edition" }),
        ) {
            EditionScreen()
        }
        composable("legal") {
            LegalScreen()
        }
        // The route contains a space, so any navigate call must use exactly this string.
        composable("privacy settings") {
            PrivacySettingsScreen(navController)
        }
        composable(
            "article?url={url}",
            deepLinks = listOf(navDeepLink { uriPattern = "exampleapp://article?url={url}" }),
        ) { backStackEntry ->
            val url = backStackEntry.arguments?.getString("url") ?: ""
            ArticleScreen(url, null, navController)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ArticleTitle(loading: Boolean, title: String? = null, navController: NavHostController) {
    // Only the top and horizontal system-bar insets are applied, so the bar does not pad for the
    // bottom navigation bar.
    val insets = WindowInsets.systemBars.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal)
    // Loading with no title gives the logo bar, and finished loading with a title gives the titled
    // bar; the other two combinations draw nothing.
    if (loading && title == null) {
        // Logo header bar
        val colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface)
        CenterAlignedTopAppBar(
            title = { LogoHeader(navController) },
            modifier = Modifier.windowInsetsPadding(insets).fillMaxWidth().height(55.dp),
            colors = colors,
        )
    } else if (!loading && title != null) {
        // Titled bar with back navigation and a divider below
        Column {
            val colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface)
            TopAppBar(
                title = { Text(text = title) },
                modifier = Modifier.windowInsetsPadding(insets).fillMaxWidth().height(55.dp),
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                colors = colors,
            )
            // A 1 dp strip in the outline colour serves as the divider under the bar.
            Spacer(
                Modifier.fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.outline, RectangleShape)
            )
        }
    }
}

@Composable
fun LogoHeader(navController: NavHostController) {
    // SpaceBetween places the settings button on the left, the logo in the centre and the edition
    // button on the right.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            onClick = {
                navController.navigate("settings") {
                    // Same options as the bottom tabs, so settings sits directly above topNews and
                    // back returns there with tab state kept.
                    popUpTo("topNews") { saveState = true }
                    launchSingleTop = true
                    restoreState = true
                }
            },
            content = NavIcons.settings,
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_main_icon),
            contentDescription = "App Logo",
            modifier = Modifier.size(100.dp),
            tint = Color.Unspecified,
        )
        IconButton(
            onClick = {
                navController.navigate("edition") {
                    // Edition uses the same pop-to-topNews, save and restore options as settings.
                    popUpTo("topNews") { saveState = true }
                    launchSingleTop = true
                    restoreState = true
                }
            },
            content = NavIcons.edition,
        )
    }
}
