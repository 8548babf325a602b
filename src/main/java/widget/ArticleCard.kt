/*
 * Draws one tappable news article row in a Glance app widget and keeps a fixed sample article.
 */
package widget

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import topnews.dto.ArticleDto

/**
 * Fixed sample values for an ArticleDto, not taken from any live data.
 */
private val previewArticle = ArticleDto(
    title = "Title",
    id = "1",
    url = "https://www.news.example",
    articleType = "Stream Type",
    previewText = "Preview Text",
    imageUrl = "https://picsum.photos/seed/picsum/20/20",
    photoCredits = "Photo Credits",
    publishTime = "10 min ago",
    source = "The Independent Source",
)

@Composable
fun ArticleItem(modifier: GlanceModifier, article: ArticleDto) {
    // The row fills the widget width with 10 dp padding; a tap starts an ACTION_VIEW activity for
    // a custom-scheme URI that carries article.id as its id query parameter.
    Row(
        modifier = modifier.fillMaxWidth()
            .padding(10.dp)
            .clickable(
                actionStartActivity(
                    Intent(Intent.ACTION_VIEW,
                        Uri.parse("example_app://article?id=${article.id}"))
                )
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ArticleRowContent(article)
    }
}
