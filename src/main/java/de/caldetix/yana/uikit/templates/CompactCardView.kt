/*
 * Draws a compact article card: a flat, rounded Card that runs onClick when tapped, holding an
 * image next to a title and a subtitle line, with the shared article footer below. footerState
 * drives two things: publisher taps on the subtitle row and a rebuilt footer state that carries
 * only the counts, the vote flag and the callbacks. SizableImageBox supplies the fixed-size,
 * rounded image.
 */
package de.caldetix.yana.uikit.templates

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
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.caldetix.yana.uikit.model.ArticleCardFooterState
import de.caldetix.yana.uikit.molecules.ArticleCardBottomView
import de.caldetix.yana.uikit.molecules.SizableImage
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.theme.background
import de.caldetix.yana.uikit.theme.bold
import de.caldetix.yana.uikit.theme.medium
import de.caldetix.yana.uikit.theme.primary

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CompactCardView(
    title: String,
    subtitleLeft: String? = null,
    subtitleRight: String? = null,
    imageUrl: String?,
    onClick: () -> Unit,
    footerState: ArticleCardFooterState? = null
) {
    // The click lambda is remembered with onClick as its key, so Card gets the same instance on
    // each recomposition until the caller passes a different onClick.
    Card(
        onClick = remember(onClick) { { onClick() } },
        modifier = Modifier.padding(top = 8.dp),
        elevation = 0.dp,
        backgroundColor = UpdayTheme.colors.background,
        shape = RoundedCornerShape(12.dp),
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
                // The image is centred vertically against the text column, so a one-line title
                // sits level with the middle of the 88dp image.
                SizableImageBox(
                    imageUrl = imageUrl,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
                Spacer(modifier = Modifier.width(16.dp))
                // weight(1f) gives the text column all the width left after the 88dp image and the
                // 16dp spacer. A long title is then cut off with an ellipsis after three lines
                // instead of pushing the row wider.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                ) {
                    Text(
                        text = title,
                        color = UpdayTheme.colors.onSurfaceHighEmphasis,
                        style = UpdayTheme.typography.subtitle1.bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Taps on the subtitle row go to footerState's onPublisherClick. If
                    // footerState or that callback is null, a tap does nothing. The lambda is
                    // remembered with footerState as its key.
                    Row(
                        modifier = Modifier
                            .fillMaxHeight()
                            .clickable(
                                onClick = remember(footerState) { { footerState?.onPublisherClick?.invoke() } }
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // A null subtitleLeft is shown as empty text, so the row keeps its layout.
                        Text(
                            text = subtitleLeft.orEmpty(),
                            color = UpdayTheme.colors.primary,
                            style = UpdayTheme.typography.caption.medium,
                            overflow = TextOverflow.Ellipsis,
                            textAlign = TextAlign.Start,
                        )
                        // The separator appears only when subtitleRight is present: "dpa" becomes
                        // " · dpa", and null becomes an empty string. This means no stray dot
                        // trails the left subtitle.
                        Text(
                            text = subtitleRight?.let { " \u00b7 $it" }.orEmpty(),
                            color = UpdayTheme.colors.onSurfaceMediumEmphasis,
                            style = UpdayTheme.typography.caption.bold,
                            overflow = TextOverflow.Ellipsis,
                            textAlign = TextAlign.Start,
                        )
                    }
                }
            }
            // The footer is shown even when footerState is null. In that case it gets null counts,
            // isUpVoteSelected false and no callbacks.
            Spacer(modifier = Modifier.height(8.dp))
            // The footer is rebuilt without its first two fields, keeping only the interaction data.
            ArticleCardBottomView(
                ArticleCardFooterState(
                    null,
                    null,
                    footerState?.likes,
                    footerState?.shares,
                    footerState?.isUpVoteSelected ?: false,
                    footerState?.onUpVoteClick,
                    footerState?.onShareClick,
                    footerState?.onMoreClick,
                    footerState?.onPublisherClick
                )
            )
        }
    }
}

/**
 * Shows an image clipped to an 88dp square with 8dp rounded corners. The caller's modifier is
 * applied before the size and the clip, so alignment from the parent Row still takes effect. A
 * null imageUrl is passed to SizableImage as an empty string, with a size of 88dp to match the
 * box.
 */
@Composable
fun SizableImageBox(
    imageUrl: String?,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(88.dp)
            .clip(RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        SizableImage(
            imageUrl.orEmpty(),
            88.dp,
        )
    }
}
