/*
 * Draws a card footer's icon buttons in one vertically centred row. BottomActionsView decides
 * which buttons appear and at which end the more button sits, and MoreAction draws that button the
 * same way at either end.
 */
package de.caldetix.yana.uikit.molecules

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.theme.primary

/**
 * The action buttons of a card footer: up-vote, share and more. An action without a callback is
 * not shown; the more button goes first or last.
 */
@Composable
fun BottomActionsView(
    isUpVoteSelected: Boolean = false,
    onUpVoteClick: (() -> Unit)? = null,
    onShareClick: (() -> Unit)? = null,
    onMoreClick: (() -> Unit)? = null,
    isMoreIconOnLeftSide: Boolean = false,
    modifier: Modifier = Modifier
) {
    // The order is more, up-vote, share when isMoreIconOnLeftSide is true, otherwise up-vote,
    // share, more. With no callbacks at all the row is empty.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (isMoreIconOnLeftSide) {
            onMoreClick?.let { MoreAction(it) }
        }
        onUpVoteClick?.let {
            IconActionMenu(
                onClick = it,
                iconResId = R.drawable.ic_upvote,
                color = if (isUpVoteSelected) UpdayTheme.colors.primary
                else UpdayTheme.colors.onSurfaceMediumEmphasis
            )
        }
        // Example: with onShareClick null, up-vote and more set, and isMoreIconOnLeftSide false,
        // the row shows up-vote then more.
        onShareClick?.let {
            IconActionMenu(
                onClick = it,
                iconResId = R.drawable.ic_share,
                color = UpdayTheme.colors.onSurfaceMediumEmphasis
            )
        }
        // Mirrors the check at the row's start, so the more button is drawn at most once.
        if (!isMoreIconOnLeftSide) {
            onMoreClick?.let { MoreAction(it) }
        }
    }
}

/**
 * Shared by both positions so the more icon looks the same at either end.
 */
@Composable
private fun MoreAction(onClick: () -> Unit) {
    IconActionMenu(
        onClick = onClick,
        iconResId = R.drawable.ic_menu_3,
        color = UpdayTheme.colors.onSurfaceMediumEmphasis
    )
}
