/*
 * Renders one lazy-list row by choosing a composable from the runtime type of the element at the
 * given index. Header and footer models share one click callback. Large and small article models
 * are wired to the click, upvote, menu, share and publisher callbacks. Outbrain models get the
 * list and widget state instead of their own data. The constructor captures the list and all
 * callbacks once, so each call of invoke only reads items[index] and dispatches on it.
 */
package de.caldetix.yana.discover.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

import com.fentario.OBSDK.SFWebView.SFWebViewWidget

import de.caldetix.yana.discover.mvi.DiscoverFooterViewModel
import de.caldetix.yana.discover.mvi.DiscoverHeaderViewModel
import de.caldetix.yana.discover.mvi.DiscoverItemViewModel
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.uikit.model.ArticleCardFooterState
import de.caldetix.yana.uikit.templates.CompactCardView
import de.caldetix.yana.uikit.util.getGamificationCount
import de.caldetix.yana.viewmodel.OutbrainViewModel

class DiscoverItemContent(
    private val items: List<Any?>,
    private val onHeaderFooterClick: (DiscoverHeaderFooterEvent, DiscoverHeaderFooterEventIdentifier, String?) -> Unit,
    private val calculateTimeAgo: (Instant?) -> String,
    private val onClick: (DiscoverItemViewModel, Int) -> Unit,
    private val onMenuClick: (DiscoverItemViewModel) -> Unit,
    private val onShare: (DiscoverItemViewModel) -> Unit,
    private val onPublisherClick: (Article) -> Unit,
    private val listState: LazyListState,
    private val widgetState: SFWebViewWidget,
    private val onUpvoteClicked: (Article) -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // An index outside items throws, and an element that is null or of any other type matches
        // no branch, so that row emits nothing.
        when (val data = items[index]) {
            is DiscoverHeaderViewModel -> DiscoverHeaderView(
                data,
                onHeaderFooterClick
            )
            is DiscoverFooterViewModel -> DiscoverFooterView(
                data,
                onHeaderFooterClick
            )
            is DiscoverItemViewModel.DiscoverLargeItemViewModel -> DiscoverLargeItemView(
                model = data,
                index = index,
                onClick = onClick,
                onUpVote = { onUpvoteClicked(data.article) },
                timeAgo = calculateTimeAgo(data.article.publishTime),
                onMenuClick = onMenuClick,
                onShare = onShare,
                onPublisherClick = onPublisherClick,
            )
            is DiscoverItemViewModel.DiscoverSmallItemViewModel -> {
                // Small articles use the compact card, whose time text gets a leading " - "
                // separator, while the large view receives the bare calculateTimeAgo string. Like
                // and share counts go through getGamificationCount, and a click forwards the model
                // together with its row index.
                CompactCardView(
                    title = data.article.title,
                    source = data.article.source,
                    timeAgo = " - " + calculateTimeAgo(data.article.publishTime),
                    coverUrl = data.article.imageUrl,
                    onClick = {
                        onClick(data, index)
                    },
                    articleFooterState = ArticleCardFooterState(
                        likes = data.likes.getGamificationCount(),
                        shares = data.shares.getGamificationCount(),
                        isLiked = data.isUpVoted,
                        onLike = { onUpvoteClicked(data.article) },
                        onShare = { onShare(data) },
                        onMenu = { onMenuClick(data) },
                        onPublisher = { onPublisherClick(data.article) },
                    ),
                )
            }
            is OutbrainViewModel -> {
                // Only the row position, the shared list state and the widget are passed, so none
                // of the Outbrain model's own fields reach this view.
                Outbrain(
                    listState,
                    widgetState,
                    index
                )
            }
        }
    }
}
