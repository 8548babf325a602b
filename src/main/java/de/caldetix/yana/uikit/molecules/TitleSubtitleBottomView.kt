/*
 * Stacks a bold title over a publisher line in a column, each limited to one line with an
 * ellipsis. The whole column becomes tappable only when a publisher callback is given.
 */
package de.caldetix.yana.uikit.molecules

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.theme.bold

/**
 * The title and the publisher line of a card footer; a tap on either calls onPublisherClick.
 */
@Composable
fun TitleSubtitleBottomView(
    title: String?,
    subtitle: String?,
    onPublisherClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // Without a callback no clickable modifier is added, so the column shows no ripple and takes
    // no taps.
    Column(
        modifier = if (onPublisherClick != null) modifier.clickable { onPublisherClick() } else modifier
    ) {
        // Null, empty or blank text leaves its row out; if both texts are blank, the column is
        // still laid out but empty.
        if (!title.isNullOrBlank()) {
            // The isNullOrBlank contract lets title be passed here as a non-null String.
            Text(
                text = title,
                style = UpdayTheme.typography.caption.bold,
                color = UpdayTheme.colors.onSurfaceHighEmphasis,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        if (!subtitle.isNullOrBlank()) {
            Text(
                text = subtitle,
                style = UpdayTheme.typography.caption,
                color = UpdayTheme.colors.onSurfaceMediumEmphasis,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
