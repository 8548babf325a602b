/*
 * Compose block for an article card's text area, stacked in a column with 20dp side padding, 16dp
 * top padding and no bottom padding. From top to bottom it shows an optional priority label, then
 * the title with an optional fire icon beside it, then the description. Only the description can
 * be line-limited.
 */
package de.caldetix.yana.uikit.organisms

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.caldetix.yana.internal.articles.PriorityLabelUseCase
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.theme.UpdayTheme

@Composable
fun ArticleBaseContent(
    title: String,
    description: String,
    label: PriorityLabelUseCase.Label?,
    modifier: Modifier = Modifier,
    showTrending: Boolean = false,
    descriptionMaxLines: Int = Int.MAX_VALUE,
) {
    Column(
        modifier = modifier.absolutePadding(
            left = 20.dp,
            top = 16.dp,
            right = 20.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label is skipped both when it is null and when isNone is true, and the title then
        // becomes the first item.
        label?.let { if (!it.isNone) PriorityLabel(label = it) }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title,
                style = UpdayTheme.typography.h5,
                color = UpdayTheme.colors.onSurfaceHighEmphasis
            )

            // The 32dp icon sits to the right of the title, with 2dp of start padding.
            if (showTrending) {
                Image(
                    painter = painterResource(id = R.drawable.ic_fire_18dp),
                    contentDescription = "fire",
                    modifier = Modifier
                        .size(32.dp)
                        .padding(start = 2.dp)
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        // The default of Int.MAX_VALUE leaves the description unlimited. A smaller value cuts the
        // text at that many lines and ends it with an ellipsis.
        Text(
            text = description,
            color = UpdayTheme.colors.onSurfaceHighEmphasis,
            style = UpdayTheme.typography.subtitle1,
            overflow = TextOverflow.Ellipsis,
            maxLines = descriptionMaxLines
        )
    }
}
