/*
 * Renders one large card in the discover feed: a scaled image, the category, the title, a preview
 * text of up to four lines, and a footer with the source, a time label, like and share counts and
 * action buttons. Clicking the card passes the view model and its list position to the caller. The
 * footer buttons forward either the article or the whole view model to the matching callback.
 * DiscoverLargeImageBox can be reused at another size through its scale factor.
 */
package de.caldetix.yana.discover.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import de.caldetix.yana.discover.mvi.DiscoverItemViewModel
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.uikit.molecules.SizableImage
import de.caldetix.yana.uikit.organisms.CompactBottomItemView
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.theme.background
import de.caldetix.yana.uikit.theme.black
import de.caldetix.yana.uikit.util.getGamificationCount

/**
 * The clickable Card overload that takes onClick is experimental in Material, so the opt-in is
 * required for it to compile.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DiscoverLargeItemView(
    itemViewModel: DiscoverItemViewModel.DiscoverLargeItemViewModel,
    position: Int,
    onclick: (DiscoverItemViewModel, Int) -> Unit,
    onUpvoteClicked: (Article) -> Any,
    timeAgo: String? = null,
    onMenuClick: (DiscoverItemViewModel) -> Unit,
    onShare: (DiscoverItemViewModel) -> Unit,
    onPublisher: (Article) -> Any
) {
    // The handler gets the position along with the view model, so it can tell which slot in the
    // list was tapped.
    Card(
        onClick = { onclick(itemViewModel, position) },
        modifier = Modifier.padding(top = 8.dp),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = UpdayTheme.colors.background,
        elevation = 0.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null image URL is passed as is; DiscoverLargeImageBox turns it into an empty
            // string.
            DiscoverLargeImageBox(
                itemViewModel.article.imageUrl,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            Text(
                text = itemViewModel.categoryName,
                modifier = Modifier.padding(horizontal = 20.dp),
                style = UpdayTheme.typography.body2.black,
                color = UpdayTheme.colors.onSurfaceMediumEmphasis
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = itemViewModel.article.title,
                modifier = Modifier.padding(horizontal = 20.dp),
                style = UpdayTheme.typography.h5,
                color = UpdayTheme.colors.onSurfaceHighEmphasis,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = itemViewModel.article.previewText,
                modifier = Modifier.padding(horizontal = 20.dp),
                style = UpdayTheme.typography.subtitle1,
                maxLines = 4,
                color = UpdayTheme.colors.onSurfaceHighEmphasis,
            )

            Spacer(modifier = Modifier.height(8.dp))

            // When timeAgo is null the subtitle is empty. Upvote and publisher clicks pass only
            // the article, while share and menu clicks pass the whole view model. Whatever the
            // Any-returning callbacks return is ignored.
            CompactBottomItemView(
                title = itemViewModel.article.source,
                subtitle = timeAgo ?: "",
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
 * Every size is multiplied by scale, so scale 0.5 gives a height of 91dp, 3dp padding on the
 * start, top and end, 4dp at the bottom and a 4dp corner radius.
 */
@Composable
fun DiscoverLargeImageBox(imageUrl: String?, modifier: Modifier = Modifier, scale: Float = 1f) {
    // The padding comes before height and clip, so it lies outside the rounded clip, and the
    // clipped area itself is 182dp tall times scale.
    Box(
        modifier = modifier
            .padding(
                start = 6.dp * scale,
                top = 6.dp * scale,
                end = 6.dp * scale,
                bottom = 8.dp * scale
            )
            .height(182.dp * scale)
            .clip(RoundedCornerShape(8.dp * scale)),
        contentAlignment = Alignment.TopStart
    ) {
        // The image uses the same scaled height as the box, so it fills the clipped area
        // vertically.
        SizableImage(
            imageUrl.orEmpty(),
            height = 182.dp * scale
        )
    }
}
