/*
 * Builds the top news card footer as a single full-width row. The title and publisher take the
 * spare width on the left, followed by the optional share count and then the share and more
 * buttons.
 */
package de.caldetix.yana.uikit.molecules

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.theme.small

/**
 * The footer of a top news card: title and publisher, the share count and the share and more
 * buttons. A null callback hides its button.
 */
@Composable
fun TopNewsItemBottomViewV2(
    title: String,
    subtitle: String,
    shareCount: String?,
    onShareClick: (() -> Unit)?,
    onMoreClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text whatever width the count and buttons leave, so a long title
        // ellipsizes instead of pushing the buttons out. The null publisher callback keeps the
        // text untappable.
        TitleSubtitleBottomView(
            title = title,
            subtitle = subtitle,
            onPublisherClick = null,
            modifier = Modifier.weight(1f)
        )
        // An empty count is hidden, but a blank one such as a single space is still drawn.
        if (!shareCount.isNullOrEmpty()) {
            Text(
                text = shareCount,
                style = UpdayTheme.typography.caption.small,
                color = UpdayTheme.colors.onSurfaceMediumEmphasis
            )
        }
        // No up-vote callback is passed, so this footer never shows an up-vote button, and the
        // more button stays on the right.
        BottomActionsView(onShareClick = onShareClick, onMoreClick = onMoreClick)
    }
}
