/*
 * Builds a rounded top-news card from plain values and callbacks. A tappable Card holds a column
 * with three parts: the image with its photo credits, the title, description and priority label,
 * and a fixed-height footer that receives the share count and the share and more callbacks. No
 * state is kept, and every value comes straight from the caller.
 */
package de.caldetix.yana.uikit.molecules

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.caldetix.yana.internal.articles.PriorityLabelUseCase
import de.caldetix.yana.uikit.organisms.ArticleBaseContent
import de.caldetix.yana.uikit.organisms.ImageLabel
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.theme.background

@Composable
fun TopNewsCard(
    imageUrl: String?,
    photoCredits: String,
    title: String,
    description: String,
    label: PriorityLabelUseCase.Label,
    footerSubtitle: String,
    footerTitle: String,
    shareCount: String?,
    onShareClick: (() -> Unit)?,
    onMoreClick: (() -> Unit)?,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    val cardBackground = UpdayTheme.colors.background
    // All four corners use the same 12 dp radius, and elevation is 0 dp, so only the background
    // colour sets the card apart.
    val shape = RoundedCornerShape(12.dp, 12.dp, 12.dp, 12.dp)
    // Padding comes before clickable, so the 12 dp side margins lie outside the touch area. When
    // onClick is null the card stays clickable, but a tap does nothing.
    val clickModifier = modifier
        .padding(horizontal = 12.dp)
        .clickable { onClick?.invoke() }

    Card(
        clickModifier,
        shape = shape,
        backgroundColor = cardBackground,
        elevation = 0.dp
    ) {
        // The caller's modifier goes only to the Card, and the column gets an empty Modifier.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier,
        ) {
            ImageLabel(imageUrl, photoCredits)
            ArticleBaseContent(
                title = title,
                description = description,
                label = label,
            )
            // The footer is fixed at 64 dp high and spans the full card width.
            TopNewsItemBottomViewV2(
                title = footerTitle,
                subtitle = footerSubtitle,
                shareCount = shareCount,
                onShareClick = onShareClick,
                onMoreClick = onMoreClick,
                modifier = Modifier
                    .height(64.dp)
                    .fillMaxWidth()
            )
        }
    }
}
