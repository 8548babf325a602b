/*
 * Maps an article card's footer state onto CompactBottomItemView. The title, subtitle, counts and
 * up-vote flag pass straight through.
 */
package de.caldetix.yana.uikit.molecules

import androidx.compose.runtime.Composable
import de.caldetix.yana.uikit.model.ArticleCardFooterState
import de.caldetix.yana.uikit.organisms.CompactBottomItemView

/**
 * The footer of an article card, drawn from its [ArticleCardFooterState]; a missing callback
 * does nothing.
 */
@Composable
fun ArticleCardBottomView(state: ArticleCardFooterState) {
    // Each action gets a non-null lambda that looks up the state's callback only when tapped.
    CompactBottomItemView(
        title = state.title,
        subtitle = state.subtitle,
        likes = state.likes,
        shares = state.shares,
        isUpVoteSelected = state.isUpVoteSelected,
        onUpVoteClick = { state.onUpVoteClick?.invoke() },
        onShareClick = { state.onShareClick?.invoke() },
        onMoreClick = { state.onMoreClick?.invoke() },
        onPublisherClick = { state.onPublisherClick?.invoke() }
    )
}
