/*
 * Renders a shrunken preview card for an article. ArticleRilThumbnail wraps RilCard in a flat
 * Card, and RilCard stacks the image, category, title and preview text. One scale factor feeds
 * every size: the card's width fraction, the paddings, the spacer heights and, through
 * TextStyle.scale, the font sizes. So the whole layout shrinks in proportion, and a null article
 * renders nothing.
 */
package de.caldetix.yana.discover.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.theme.background
import de.caldetix.yana.uikit.theme.black

@Composable
fun ArticleRilThumbnail(
    article: Article?,
    modifier: Modifier,
    scale: Float = 0.2f,
) {
    val uDEBackgroundLight = UpdayTheme.colors.background
    // All four corners get the same 1dp radius.
    val shape = RoundedCornerShape(1.dp, 1.dp, 1.dp, 1.dp)

    // With a null article nothing is emitted, so the passed modifier is never applied.
    article?.let {
        // fillMaxWidth(scale) uses scale as a fraction of the parent's width, so the default 0.2
        // gives a fifth of it. Elevation 0 draws no shadow.
        Card(
            modifier = modifier
                .fillMaxWidth(scale),
            shape = shape,
            backgroundColor = uDEBackgroundLight,
            elevation = 0.dp
        ) {
            RilCard(it, scale)
        }
    }

}

@Composable
fun RilCard(
    article: Article,
    scale: Float = 0.2f,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image box gets the same scale, so it shrinks along with the text.
        DiscoverLargeImageBox(
            imageUrl = article.imageUrl,
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            scale = scale
        )
        // category label
        val categoryText = article.categoryId ?: ""
        // Each text style is scaled after being picked, so a 20sp font at scale 0.2 becomes 4sp.
        // Each horizontal padding of 20dp becomes 4dp.
        val categoryStyle: TextStyle = UpdayTheme.typography.body2.black.scale(scale)
        Text(
            modifier = Modifier.padding(horizontal = 20.dp * scale),
            text = categoryText,
            color = UpdayTheme.colors.onSurfaceMediumEmphasis,
            style = categoryStyle
        )
        // At scale 0.2 this 6dp gap becomes 1.2dp, and the 8dp gaps below become 1.6dp.
        Spacer(modifier = Modifier.height(6.dp * scale))
        val newsTitleStyle: TextStyle = UpdayTheme.typography.h5.scale(scale)
        Text(
            modifier = Modifier.padding(horizontal = 20.dp * scale),
            text = article.title,
            color = UpdayTheme.colors.onSurfaceHighEmphasis,
            style = newsTitleStyle
        )
        Spacer(modifier = Modifier.height(8.dp * scale))
        val newsTextStyle: TextStyle = UpdayTheme.typography.subtitle1.scale(scale)
        Text(
            modifier = Modifier.padding(horizontal = 20.dp * scale),
            text = article.previewText,
            color = UpdayTheme.colors.onSurfaceHighEmphasis,
            style = newsTextStyle
        )
        Spacer(modifier = Modifier.height(8.dp * scale))
    }
}

/**
 * Only fontSize is multiplied, so any other fields of the copied style, such as line height, keep
 * their unscaled values.
 */
fun TextStyle.scale(scale: Float) =
    copy(fontSize = fontSize * scale)
