/*
 * Renders the bottom part of a compact item card: an optional title and subtitle header, a
 * divider, and a row with like and share counts plus action buttons. CompactBottomItemView owns a
 * numeric font-weight state and animates it each time isUpVoteSelected changes after the first
 * composition. It passes that weight to DiscoverBottomActionRow, which applies it to the likes
 * text and the separator. Click callbacks are handed unchanged to TitleSubtitleBottomView and
 * BottomActionsView.
 */
package de.caldetix.yana.uikit.organisms

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.molecules.BottomActionsView
import de.caldetix.yana.uikit.molecules.TitleSubtitleBottomView
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.theme.small
import de.caldetix.yana.uikit.theme.surface

/**
 * All text parameters are optional and all four callbacks are required; the upvote selection comes
 * from the caller and is never changed here.
 */
@Composable
fun CompactBottomItemView(
    title: String? = null,
    subtitle: String? = null,
    likes: String? = null,
    shares: String? = null,
    isUpVoteSelected: Boolean = false,
    onUpVoteClick: () -> Unit,
    onShareClick: () -> Unit,
    onMoreClick: () -> Unit,
    onPublisherClick: () -> Unit
) {
    // Holds the raw numeric weight (Normal is 400, Bold is 700) as remembered state, so every
    // animation frame that writes it recomposes the counts text.
    var fontWeight by remember { mutableStateOf(FontWeight.Normal.weight) }
    // Lets the effect skip its launch on first composition, so the pulse plays only when the
    // upvote selection actually changes, not when the item first appears.
    var isFirstInvocation by remember { mutableStateOf(true) }

    // Keyed on isUpVoteSelected, so each toggle restarts the effect; a toggle during a running
    // pulse cancels it and starts a new one from Normal.
    LaunchedEffect(isUpVoteSelected) {
        // The flag is remembered, so only the very first run lands here and every later key change
        // takes the animation branch.
        if (isFirstInvocation) {
            isFirstInvocation = false
        } else {
            // We use the effect just to launch 2 time the animate loop and change text weight
            animate(
                initialValue = FontWeight.Normal.weight.toFloat(),
                targetValue = FontWeight.Bold.weight.toFloat(),
                initialVelocity = 0f,
                animationSpec = tween(durationMillis = 400)
            ) { value, _ ->
                fontWeight = value.toInt()
            }
            // animate suspends until it finishes, so this runs after the first step: 400 to 700
            // over 400 ms, a 200 ms pause, then 700 back to 400 over 400 ms. Frame values are
            // truncated by toInt, e.g. 550.7 becomes 550.
            animate(
                initialValue = FontWeight.Bold.weight.toFloat(),
                targetValue = FontWeight.Normal.weight.toFloat(),
                initialVelocity = 0f,
                animationSpec = tween(durationMillis = 400, delayMillis = 200)
            ) { value, _ ->
                fontWeight = value.toInt()
            }
        }
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // The header appears only when both strings are non-blank; otherwise the card starts with
        // the divider.
        if (!title.isNullOrBlank() && !subtitle.isNullOrBlank()) {

            Box(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, bottom = 8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                TitleSubtitleBottomView(
                    title = title,
                    subtitle = subtitle,
                    onPublisherClick = onPublisherClick
                )
            }
        }

        // Divider
        Divider(
            modifier = Modifier.padding(horizontal = 10.dp),
            color = UpdayTheme.colors.surface,
            thickness = 1.dp,
            startIndent = 0.dp
        )

        // Receives the animated weight, so the counts below pulse together with the upvote toggle.
        DiscoverBottomActionRow(
            likes = likes,
            shares = shares,
            weight = fontWeight,
            isUpVoteSelected = isUpVoteSelected,
            onUpVoteClick = onUpVoteClick,
            onShareClick = onShareClick,
            onMoreClick = onMoreClick
        )
    }
}

/**
 * Lays out the counts on the left and the action buttons on the right, or only the buttons when no
 * counts are given.
 */
@Composable
private fun DiscoverBottomActionRow(
    likes: String? = null,
    shares: String? = null,
    weight: Int,
    isUpVoteSelected: Boolean = false,
    onUpVoteClick: () -> Unit,
    onShareClick: () -> Unit,
    onMoreClick: () -> Unit
) {
    // Empty strings still count as available; only null hides a count.
    val areActionNumbersAvailable = likes != null || shares != null

    Row(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth()
            .absolutePadding(left = 20.dp),
        horizontalArrangement = if (areActionNumbersAvailable)
        {
            // SpaceBetween pushes the counts to the start and the buttons to the end, while End
            // keeps the buttons at the right edge when there are no counts.
            Arrangement.SpaceBetween
        } else {
            Arrangement.End
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (areActionNumbersAvailable) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows the likes value followed by a space and the upvotes label resource.
                if (likes != null) {
                    Text(
                        text = "$likes ${stringResource(id = R.string.gamification_upvotes_label_title)}",
                        style = UpdayTheme.typography.caption.small,
                        color = UpdayTheme.colors.onSurfaceMediumEmphasis,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        fontWeight = FontWeight(weight = weight)
                    )
                }

                // The dot separator is drawn only when both counts are present, so a single count
                // has no dangling separator.
                if (likes != null && shares != null) {
                    Text(
                        text = " · ",
                        style = UpdayTheme.typography.caption.small,
                        color = UpdayTheme.colors.onSurfaceMediumEmphasis,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis, fontWeight = FontWeight(weight = weight)
                    )
                }

                if (shares != null) {
                    // No fontWeight is passed here, so the shares text keeps the style's weight
                    // and does not follow the pulse.
                    Text(
                        text = "$shares ${stringResource(id = R.string.gamification_shares_label_title)}",
                        style = UpdayTheme.typography.caption.small,
                        color = UpdayTheme.colors.onSurfaceMediumEmphasis,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }

        // Always rendered, with the more icon on the right, and given the same selection and
        // callbacks as the parent.
        BottomActionsView(
            isUpVoteSelected = isUpVoteSelected,
            onUpVoteClick = onUpVoteClick,
            onShareClick = onShareClick,
            onMoreClick = onMoreClick,
            isMoreIconOnLeftSide = false
        )
    }
}
