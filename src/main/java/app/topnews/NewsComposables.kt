/*
 * Builds the top-news screen from a view model, the shared event bus and the lifecycle.
 * TopNewsScreen collects the view model's state, scrolls the list to its top on bus events and on
 * the view model's scroll flow, and calls onResume on each resume. TopNewsContent then draws that
 * state under a pull-to-refresh box as an error, a loading row or the feed list, and ItemContent
 * picks a card or a banner for each element. Pulling to refresh calls onReset, which TopNewsScreen
 * maps to the bus's reset.
 */
package app.topnews

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import banner.DefaultContent
import eventbus.LocalComposeBus
import newsfeed.ErrorContent
import app.notifications.reminder.PushReminderSheet
import newsitems.NewsItemCard
import recommendations.RecommendationWidget
import theme.isSystemInDarkTheme

@Composable
fun ItemContent(item: CtaClickListener) {
    // Only NewsItem and BannerItem draw content here; an element of any other type draws nothing.
    when (item) {
        is NewsItem -> {
            // Keying by article id ties the card's remembered state to the article rather than to
            // its position in the list.
            key(item.teaser.id) {
                NewsItemCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp),
                    newsData = item
                )
            }
        }
        is BannerItem -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .animateContentSize(),
                contentAlignment = Alignment.Center
            ) {
                DefaultContent(item.view, null)
            }
        }
    }
}

@Composable
fun TopNewsScreen(
    showOutbrain: Boolean
) {
    val viewModel: TopNewsViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsState()
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Obtain the shared, typed event bus
    val typedEventBus = LocalComposeBus.current
    // Created here so both scroll effects and the feed list share one scroll position.
    val lazyListState = rememberLazyListState()

    // Scroll the list back to the top whenever the bus emits an event
    LaunchedEffect(Unit) {
        typedEventBus.events.collect {
            lazyListState.animateScrollToItem(0)
        }
    }

    // Scroll the list back to the top whenever the view model asks for it (a reset, a new
    // edition or tab)
    LaunchedEffect(Unit) {
        viewModel.scrollFlow.collect {
            lazyListState.animateScrollToItem(0)
        }
    }

    // A lifecycle observer is first brought up to the current state, so onResume also runs when
    // the screen first appears in an already resumed lifecycle, not only on later resumes.
    DisposableEffect(Unit) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.onResume(typedEventBus, showOutbrain)
            }
        }
        lifecycle.addObserver(observer)
        // Removing the observer on dispose stops resumes from reaching a view model whose screen
        // is gone.
        onDispose { lifecycle.removeObserver(observer) }
    }

    TopNewsContent(
        state = uiState,
        showOutbrain = showOutbrain,
        onReset = { typedEventBus.reset() },
        listState = lazyListState
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TopNewsContent(
    state: TopNewsUiState,
    showOutbrain: Boolean,
    onReset: () -> Unit, listState: LazyListState
) {
    // Refreshing simply follows isLoading, so the indicator stops spinning only when the view
    // model clears it.
    val isRefreshing = state.isLoading
    val list = state.topNewsResults
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = onReset
    )
    val link = "https://www.topnews.example/" + state.edition
    val context = LocalContext.current
    val darkTheme = isSystemInDarkTheme()
    // Each inline widget and the footer widget are separate objects, because an Android View can
    // have only one parent. An AndroidView calls its factory only when first created, so widgets
    // built on later recompositions do not replace a view already shown.
    val footerWidget = RecommendationWidget(context, link, "MB_14", darkTheme, listState)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .pullRefresh(pullRefreshState)
    ) {

        if (state.hasFailure) {
            // Only an exact match on this message offers a reload button; a null or different
            // message falls to the else branch.
            when (state.failure?.message) {
                "No Internet Connection" -> {
                    ErrorContent(showReloadButton = true)
                }
                else -> {
                    ErrorContent(showReloadButton = false)
                }
            }
        } else if (state.isLoading) {
            // This list does not take listState, so scroll requests that arrive while loading do
            // not reach it.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 10.dp)
            ) {
                item { LoadingIndicator() }
            }
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 10.dp, end = 10.dp),
                state = listState
            ) {
                // For example, index 19 and index 39 qualify, putting widgets after the 20th and
                // the 40th item; this gate reads state.showOutbrain, while the footer reads the
                // parameter.
                itemsIndexed(list) { index, item ->
                    ItemContent(item)
                    // A recommendation widget follows every 20th item
                    if (state.showOutbrain && (index + 1) % 20 == 0) {
                        // A lazy list drops off-screen items, so this factory may run again and
                        // build a fresh widget when the row scrolls back into view; the height is
                        // fixed at 6000 dp.
                        AndroidView(
                            factory = { RecommendationWidget(context, link, "MB_14", darkTheme, listState).view },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 10.dp)
                                .height(6000.dp)
                        )
                    }
                }
                // The footer is gated by the showOutbrain parameter, independently of the inline
                // widgets' state flag.
                if (showOutbrain) {
                    item {
                        AndroidView(factory = { footerWidget.view })
                    }
                }
            }
        }

        // Drawn after the error, loading or list branch, so the sheet shows in all three cases.
        PushReminderSheet(state.showPushReminder)

        // Placed last in the Box so the indicator is drawn above the content, centered at the top.
        PullRefreshIndicator(
            refreshing = state.isLoading,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }

}
