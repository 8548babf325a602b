/*
 * Renders the discover feed in Compose from an Rx stream of DiscoverState. The fragment extension
 * subscribes to that stream and picks what to draw: a Success state's items become a lazy list of
 * section headers, footers and article cards, and an Error state becomes an error view wired to
 * the retry callback. A card's menu click opens a bottom sheet through the fragment's parent
 * fragment manager; tapping its single row dismisses the sheet and then calls the onRil callback.
 * Alongside the list, one effect reports article cards as they newly become visible, and another
 * shows a thumbnail overlay for 2.5 seconds whenever the Success state's rilAnimation hook fires.
 * The Outbrain helpers set static widget settings before remembering a web view state.
 */
package de.caldetix.yana.discover.ui

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.google.accompanist.insets.ProvideWindowInsets
import com.fentario.OBSDK.SFWebView.SFWebViewClickListener
import com.fentario.OBSDK.SFWebView.SFWebViewWidget
import com.fentario.compose_plugin.core.OBComposeViewWidget
import com.fentario.compose_plugin.core.rememberSFWebViewState
import de.caldetix.yana.R
import de.caldetix.yana.discover.mvi.CardVisibilityInfo
import de.caldetix.yana.discover.mvi.DiscoverDetailsState
import de.caldetix.yana.discover.mvi.DiscoverFooterViewModel
import de.caldetix.yana.discover.mvi.DiscoverHeaderViewModel
import de.caldetix.yana.discover.mvi.DiscoverItemViewModel
import de.caldetix.yana.discover.mvi.DiscoverSection
import de.caldetix.yana.discover.mvi.DiscoverState
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.ui.base.resolveThemeColor
import de.caldetix.yana.uikit.base.input.DrawableId
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.StringId
import de.caldetix.yana.uikit.model.CircleIconTextRowItem
import de.caldetix.yana.uikit.molecules.ArticleBottomSheetDialogFragment
import de.caldetix.yana.uikit.organisms.ComposeErrorView
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.theme.bold
import de.caldetix.yana.viewmodel.OutbrainViewModel
import io.reactivex.Observable
import java.util.Date
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Composable displaying the discover state using the uikit composables
 * See [de.caldetix.yana.uikit] package for details
 */
@Suppress("FunctionName")
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun Fragment.DiscoverScreen(
    observeStates: Observable<DiscoverState>,
    calculateTimeAgo: (Date) -> String,
    onItemsAppeared: (List<CardVisibilityInfo>) -> Unit,
    onclick : (DiscoverItemViewModel, Int) -> Unit,
    onHeaderFooterClick: (DiscoverSection, String, String) -> Unit,
    onRil: (DiscoverItemViewModel) -> Unit,
    onRetry: () -> Unit,
    onVote: (Article) -> Any,
    onShare: (DiscoverItemViewModel) -> Unit,
    onPublisher: (Article) -> Any
) {
    // Until the observable emits, an empty DiscoverState() is used, and each emission recomposes
    // the screen.
    val stateValue by observeStates.subscribeAsState(DiscoverState())
    UpdayTheme {
        ProvideWindowInsets {
            // Only Success and Error draw anything; every other details state leaves the screen
            // empty.
            when (val details = stateValue.details) {
                is DiscoverDetailsState.Success -> DiscoverContentWithRilThumbnailEffect(
                    this@DiscoverScreen,
                    details,
                    stateValue.outbrain,
                    calculateTimeAgo,
                    onclick,
                    onHeaderFooterClick,
                    onRil,
                    onItemsAppeared,
                    onVote,
                    onShare,
                    onPublisher
                )
                is DiscoverDetailsState.Error -> ComposeErrorView(details.errorType, onRetry)
                else -> {}
            }
        }
    }
}

/**
 * Lays out the Success items in a LazyColumn and attaches two effects that share its list state:
 * one scrolls to the top, the other reports visible cards.
 */
@Composable
private fun DiscoverContent(
    dataModel: List<ViewModelId>,
    model: OutbrainViewModel?,
    calculateTimeAgo: (Date) -> String,
    onHeaderFooterClick: (DiscoverSection, String, String) -> Unit,
    onclick: (DiscoverItemViewModel, Int) -> Unit,
    onVote: (Article) -> Any,
    onMenuClick: (DiscoverItemViewModel) -> Unit,
    onItemsAppeared: (List<CardVisibilityInfo>) -> Unit,
    success: DiscoverDetailsState.Success,
    onShare: (DiscoverItemViewModel) -> Unit,
    onPublisher: (Article) -> Any
) {
    // This one state object is read by the LazyColumn, the scroll-to-top effect and
    // ListLaunchedEffect, so all three see the same scroll position.
    val listState = rememberLazyListState()
    // With no Outbrain model this is null. No list entry shows the widget: the items hold no
    // Outbrain entry.
    val outbrain = model?.let {
        // The widget follows the system dark theme setting and uses the model's edition as its
        // language.
        outbrainWebViewState(
            "https://portal.example",
            it.widgetId,
            it.installationKey,
            darkTheme = isSystemInDarkTheme(),
            language = it.edition
        )
    }

    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp)
    ) {
        // LazyColumn requires unique keys. A header or footer key appends its index, so header
        // itemId "news" at index 3 gives "news_3". An article card uses its itemId alone, and any
        // other item uses its Int index. Items of other types get a key but draw nothing, because
        // the content when below has no else branch.
        itemsIndexed(
            dataModel,
            key = { index, item ->
                when (item) {
                    is DiscoverHeaderViewModel -> "${item.itemId}_$index"
                    is DiscoverFooterViewModel -> "${item.itemId}_$index"
                    is DiscoverItemViewModel -> item.itemId
                    else -> index
                }
            }
        ) { index, item ->
            when (item) {
                is DiscoverHeaderViewModel -> DiscoverHeaderView(item, onHeaderFooterClick)
                is DiscoverFooterViewModel -> DiscoverFooterView(item) { _, title, deeplink ->
                    onHeaderFooterClick(item.sectionID, title, deeplink)
                }
                // An article without a publish time shows no time.
                is DiscoverItemViewModel.DiscoverLargeItemViewModel -> DiscoverLargeItemView(
                    item, index, onclick, onVote, item.article.publishTime?.let(calculateTimeAgo),
                    onMenuClick, onShare, onPublisher
                )
                is DiscoverItemViewModel.DiscoverSmallItemViewModel -> DiscoverSmallItemView(
                    item, index, onVote, onclick, item.article.publishTime?.let(calculateTimeAgo),
                    onMenuClick, onShare, onPublisher
                )
            }
        }
    }

    // Keyed on goToTop, so every new value animates the list back to index 0. It also runs on
    // first composition, when the list is already at the top.
    LaunchedEffect(success.goToTop) {
        listState.animateScrollToItem(index = 0)
    }

    // The current items are passed on each recomposition; the effect reads them without
    // restarting.
    ListLaunchedEffect(dataModel, listState, onItemsAppeared)
}

/**
 * Stacks the feed and a bottom-end thumbnail overlay in one Box, and turns a card's menu click
 * into the bottom sheet flow.
 */
@Composable
private fun DiscoverContentWithRilThumbnailEffect(
    fragment: Fragment,
    success: DiscoverDetailsState.Success,
    model: OutbrainViewModel?,
    calculateTimeAgo: (Date) -> String,
    onclick: (DiscoverItemViewModel, Int) -> Unit,
    onHeaderFooterClick: (DiscoverSection, String, String) -> Unit,
    onRil: (DiscoverItemViewModel) -> Unit,
    onItemsAppeared: (List<CardVisibilityInfo>) -> Unit,
    onVote: (Article) -> Any,
    onShare: (DiscoverItemViewModel) -> Unit,
    onPublisher: (Article) -> Any
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The sheet's row first hides the sheet and then calls onRil, so the sheet is gone before
        // the callback runs.
        DiscoverContent(success.items, model, calculateTimeAgo, onHeaderFooterClick, onclick, onVote, { item ->
            showBottomSheet(fragment, item) {
                hideBottomSheet(fragment)
                onRil(item)
            } },
            onItemsAppeared,
            success,
            onShare,
            onPublisher)

        // Both values are plain remember state, so they survive recomposition but not a
        // configuration change.
        val showRilThumbnail = remember { mutableStateOf(false) }
        val rilArticle = remember { mutableStateOf<Article?>(null) }
        val coroutineScope = rememberCoroutineScope()

        // The enter transition is a fade. The exit transition slides the thumbnail down by its
        // full height while it fades and scales to zero about its top centre, all over 500 ms.
        AnimatedVisibility(
            visible = showRilThumbnail.value,
            enter = fadeIn(animationSpec = tween(0)) + fadeIn(animationSpec = tween(500)),
            modifier = Modifier.align(Alignment.BottomEnd),
            exit = slideOutVertically(animationSpec = tween(500), targetOffsetY = { it }) + fadeOut(animationSpec = tween(500)) + scaleOut(animationSpec = tween(500), targetScale = 0f, transformOrigin = TransformOrigin(0.5f, 0f))
        ) {
            ArticleRilThumbnail(rilArticle.value, Modifier.align(Alignment.BottomEnd).padding(horizontal = 5.dp, vertical = 15.dp))
        }

        // Keyed on rilAnimation, so a new value registers this callback again. Each call launches
        // in the composable's own scope, so the timer outlives a restart of this effect but stops
        // when the Box leaves composition. Overlapping calls share one flag: calls at 0 ms and
        // 1000 ms both set it to true, but the first call's timer hides the thumbnail at 2500 ms,
        // so the second article shows for only 1500 ms.
        LaunchedEffect(success.rilAnimation) {
            success.rilAnimation {
                coroutineScope.launch {
                    rilArticle.value = it
                    showRilThumbnail.value = true
                    delay(2500)
                    showRilThumbnail.value = false
                }
            }
        }
    }
}

/**
 * The whole row is clickable and reports the header's section, title and deeplink. The weighted
 * column takes the spare width, so the chevron stays at the end, and the title doubles as the
 * chevron's content description.
 */
@Composable
private fun DiscoverHeaderView(model : DiscoverHeaderViewModel, onHeaderClick : (DiscoverSection, String, String) -> Unit) {
    Row(
        modifier = Modifier
            .padding(start = 0.dp, top = 16.dp, end = 8.dp, bottom = 0.dp)
            .clickable { onHeaderClick(model.sectionID, model.title, model.deeplink) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = model.title,
                style = UpdayTheme.typography.subtitle1.bold,
                color = UpdayTheme.colors.onSurfaceHighEmphasis
            )

            Text(
                text = model.subTitle,
                style = UpdayTheme.typography.body2,
                color = UpdayTheme.colors.onSurfaceHighEmphasis
            )

        }

        // trailing chevron
        Image(
            painterResource(id = R.drawable.ic_right_arrow),
            model.title,
            Modifier.size(width = 8.dp, height = 12.dp).align(Alignment.CenterVertically),
        )
    }
}

/**
 * Reports article cards whose visible index has not been reported before. It must be called with
 * the same listState the LazyColumn uses.
 */
@Composable
fun ListLaunchedEffect(items: List<ViewModelId>, listState: LazyListState, onItemsAppeared: (List<CardVisibilityInfo>) -> Unit) {
    // The effect is keyed only on listState, so it would not restart on new items.
    // rememberUpdatedState lets it read the latest list without being relaunched, and a relaunch
    // would also wipe displayedPositions.
    val currentItems by rememberUpdatedState(items)
    LaunchedEffect(listState) {
        // A snapshot showing the same indexes as the one before is dropped.
        // The index each article card was last reported at, by item id.
        val displayedPositions = mutableMapOf<String, Int>()
        // The debounce waits for 200 ms without changes, so during a fling only the settled
        // position is handled. For example, if visible indexes are [0,1,2] and index 0 is a
        // header, cards 1 and 2 are reported. Scrolling to [2,3,4] then reports only 3 and 4,
        // while a card that moves to a new index is reported again. Indexes past the end of the
        // list and non-card items are skipped, and a batch left empty triggers no callback.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.map { it.index } }
            .distinctUntilChanged()
            .debounce(200.milliseconds)
            .collect { visibleIndexes ->
                val visibleData = visibleIndexes
                    .mapNotNull { index -> (currentItems.getOrNull(index) as? DiscoverItemViewModel)?.let { index to it } }
                    .filter { (index, item) -> displayedPositions[item.itemId] != index }
                    .takeIf { it.isNotEmpty() }
                    ?: return@collect

                // The map is updated before the callback and never cleared while the effect runs,
                // so it grows by one entry per distinct card id.
                visibleData.forEach { (index, item) -> displayedPositions[item.itemId] = index }

                //notify about the newly appeared items
                onItemsAppeared(visibleData.map { (index, item) -> CardVisibilityInfo(item, index, item.header.streamType) })
            }
    }
}

/**
 * Builds a one-row sheet whose title and icon depend on whether the article is already saved; the
 * row's action only calls onClick.
 */
private fun showBottomSheet(fragment: Fragment, model: DiscoverItemViewModel, onClick: () -> Unit) {
    val articleBottomSheetData = CircleIconTextRowItem(
            title = StringId(
                    when {
                        model.isRil -> R.string.unsave_article_CTA
                        else -> R.string.notification_save_article
                    }
            ),
            imageResourceId = rilDrawable(fragment, model.isRil),
            action = ItemAction {
                onClick()
            }
    )
    // The sheet goes on the parent fragment manager under a fixed tag. hideBottomSheet finds it by
    // that same tag, so the two strings must stay equal.
    with(ArticleBottomSheetDialogFragment.create(mutableListOf(articleBottomSheetData))) {
        show(fragment.parentFragmentManager, "ArticleBottomSheetDialogFragment")
    }
}

/**
 * The checked icon is tinted with the theme's colorPrimary; when the fragment has no context, the
 * tint is null. The unchecked icon carries no tint.
 */
private fun rilDrawable(fragment: Fragment, isRil : Boolean): DrawableId = when {
    isRil ->
        DrawableId(R.drawable.ic_ril_checked, fragment.context?.let { it.resolveThemeColor(R.attr.colorPrimary) })
    else ->
        DrawableId(R.drawable.ic_ril)
}

/**
 * Looks the sheet up by tag in the parent fragment manager and does nothing when no fragment holds
 * that tag.
 */
internal fun hideBottomSheet(fragment: Fragment) {
    fragment.parentFragmentManager.findFragmentByTag("ArticleBottomSheetDialogFragment")?.let {
        (it as ArticleBottomSheetDialogFragment).dismiss()
    }
}

/**
 * Draws nothing when there is no widget; otherwise the widget spans the full width and receives
 * the list state and its position.
 */
@Composable
private fun Outbrain(state: LazyListState, widget: SFWebViewWidget?, position: Int) {
    if (widget == null) return
    OBComposeViewWidget(Modifier.fillMaxWidth(), state, widget, position)
}

/**
 * Every call writes two static fields on SFWebViewWidget, so the portal-URL flag and language
 * apply to every widget, not just the one remembered here.
 */
@Composable
fun outbrainWebViewState(
    url: String,
    widgetId: String,
    installationKey: String,
    position: Int = 0,
    listener: SFWebViewClickListener? = null,
    darkTheme: Boolean = false,
    language: String
): SFWebViewWidget {
    // These are set before the state is remembered, so they are already in place when
    // rememberSFWebViewState runs.
    SFWebViewWidget.usingPortalUrl = true
    SFWebViewWidget.lang = language
    return rememberSFWebViewState(url, widgetId, installationKey, position, listener, darkTheme)
}
