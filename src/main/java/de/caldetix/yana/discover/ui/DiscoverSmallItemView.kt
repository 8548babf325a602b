/*
 * Draws a compact card for one discover item: a fixed-size thumbnail next to the article title and
 * a tappable source-and-time line, with a bottom bar of like and share counts and actions below.
 * The card holds no state of its own; every tap is forwarded to a caller-supplied lambda, which
 * receives either the whole item view model or just its article. A tap on the card itself also
 * passes the item's position, so the caller can tell which list slot was chosen.
 */
package de.caldetix.yana.discover.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.caldetix.yana.discover.mvi.DiscoverItemViewModel
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.uikit.organisms.CompactBottomItemView
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.theme.getBackground
import de.caldetix.yana.uikit.theme.getBold
import de.caldetix.yana.uikit.theme.getMedium
import de.caldetix.yana.uikit.theme.getPrimary
import de.caldetix.yana.uikit.util.getGamificationCount

/**
 * The opt-in is needed because the Material `Card` overload that takes `onClick` is marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DiscoverSmallItemView(
    itemViewModel: DiscoverItemViewModel.DiscoverSmallItemViewModel,
    position: Int,
    onUpvoteClicked: (Article) -> Any,
    onclick: (DiscoverItemViewModel, Int) -> Unit,
    timeAgo: String? = null,
    onMenuClick: (DiscoverItemViewModel) -> Unit,
    onShare: (DiscoverItemViewModel) -> Unit,
    onPublisher: (Article) -> Any
) {
    // Only top padding and zero elevation are set, so cards stacked in a list are separated by an
    // 8dp gap rather than a shadow.
    Card(
        onClick = { onclick(itemViewModel, position) },
        modifier = Modifier
            .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp),
        shape = RoundedCornerShape(12.dp, 12.dp, 12.dp, 12.dp),
        backgroundColor = getBackground(UpdayTheme.colors),
        elevation = 0.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The thumbnail is centred vertically, so it stays in the middle of the row
                // whether the title takes one line or three.
                DiscoverSmallImageBox(
                    itemViewModel.article.imageUrl,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
                Spacer(Modifier.width(16.dp))
                // `weight(1f)` gives this column whatever width is left after the 88dp image and
                // the 16dp spacer. Long titles therefore wrap inside that space instead of pushing
                // past the row's end padding.
                Column(
                    modifier = Modifier
                        .weight(1.0f)
                        .align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is capped at three lines and ends in an ellipsis when cut, which
                    // bounds the card's height.
                    Text(
                        text = itemViewModel.article.title,
                        style = getBold(UpdayTheme.typography.subtitle1),
                        color = UpdayTheme.colors.onSurfaceHighEmphasis,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                    Spacer(Modifier.height(8.dp))
                    // The whole source-and-time row is clickable and calls the same `onPublisher`
                    // callback that the bottom bar uses for its publisher click, so both paths act
                    // the same way.
                    Row(
                        modifier = Modifier
                            .fillMaxHeight()
                            .clickable(enabled = true, onClick = { onPublisher(itemViewModel.article) }),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = itemViewModel.article.source.toString(),
                            style = getMedium(UpdayTheme.typography.caption),
                            color = getPrimary(UpdayTheme.colors),
                            overflow = TextOverflow.Ellipsis,
                            textAlign = TextAlign.Start,
                        )
                        // `timeAgo` is placed after a space and a middle-dot separator, so it
                        // reads as one line together with the source name.
                        Text(
                            text = " \u00b7 $timeAgo",
                            style = getBold(UpdayTheme.typography.caption),
                            color = UpdayTheme.colors.onSurfaceMediumEmphasis,
                            overflow = TextOverflow.Ellipsis,
                            textAlign = TextAlign.Start,
                        )
                    }
                }
            }
            // After this spacer the bottom bar spans the card's full width, below both the image
            // and the text column.
            Spacer(Modifier.height(8.dp))
            // The image and title are already drawn in the row above, so the bottom bar gets no
            // title and shows only the counts and actions.
            CompactBottomItemView(
                title = null,
                likes = getGamificationCount(itemViewModel.likes),
                shares = getGamificationCount(itemViewModel.shares),
                isUpVoteSelected = itemViewModel.isUpVoted,
                onUpVoteClick = { onUpvoteClicked(itemViewModel.article) },
                onShareClick = { onShare(itemViewModel) },
                onMoreClick = { onMenuClick(itemViewModel) },
                onPublisherClick = { onPublisher(itemViewModel.article) }
            )
        }
    }
}

/**
 * Clips an 88dp square to 8dp rounded corners and draws the article image inside it. A null URL is
 * turned into an empty string, so `DiscoverImage` always gets a non-null value.
 */
@Composable
fun DiscoverSmallImageBox(imageUrl: String?, modifier: Modifier = Modifier) {
    Box(modifier = modifier
        .size(88.dp)
        .clip(RoundedCornerShape(8.dp))) {
        // The size passed here matches the box's 88dp, so the image fills the clipped area
        // exactly.
        DiscoverImage(imageUrl.orEmpty(), 88.dp)
    }
}
