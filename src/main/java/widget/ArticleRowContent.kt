/*
 * Renders the inside of an article row: a 40 dp thumbnail on the left, and a column holding the
 * title and source that fills the rest of the row. The thumbnail starts as a placeholder drawable
 * held in remembered state. A LaunchedEffect keyed on the image URL runs an ImageLoadCoroutine
 * that replaces that state with the loaded image, and the change makes Glance draw the row again.
 */
package widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import de.caldetix.yana.R
import topnews.dto.ArticleDto

@Composable
fun RowScope.ArticleRowContent(article: ArticleDto) {
    val imageUrl = article.imageUrl
    val imageSize = 40.dp
    val context = LocalContext.current
    // Shows the placeholder until the image for this url has been loaded
    val imageState = remember(imageUrl) {
        mutableStateOf<ImageProvider>(ImageProvider(R.drawable.image_placeholder))
    }
    // Only imageUrl acts as a key, so a new ImageLoadCoroutine built on a later recomposition is
    // ignored until the URL changes; then the old load is cancelled and a new one starts.
    LaunchedEffect(imageUrl, ImageLoadCoroutine(imageSize.value, context, imageUrl, imageState))
    Image(
        provider = imageState.value,
        contentDescription = null,
        modifier = GlanceModifier.size(imageSize).cornerRadius(8.dp),
        contentScale = ContentScale.Crop,
    )
    Spacer(GlanceModifier.width(16.dp))
    // defaultWeight lets the column take the width left after the 40 dp image and the 16 dp
    // spacer.
    Column(modifier = GlanceModifier.defaultWeight()) {
        Text(
            text = article.title,
            modifier = GlanceModifier.padding(bottom = 4.dp),
            style = TextStyle(color = GlanceTheme.colors.onPrimary, fontSize = 14.sp),
            maxLines = 2,
        )
        Text(
            text = article.source,
            modifier = GlanceModifier.padding(end = 4.dp).defaultWeight(),
            style = TextStyle(color = GlanceTheme.colors.primary),
            maxLines = 1,
        )
    }
}
