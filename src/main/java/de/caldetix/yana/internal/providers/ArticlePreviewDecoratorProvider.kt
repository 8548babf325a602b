package de.caldetix.yana.internal.providers

import android.text.SpannableString
import de.caldetix.yana.R
import de.caldetix.yana.common.providers.IArticlePreviewDecoratorProvider
import de.caldetix.yana.common.utils.helpers.BulletPointHelper
import de.caldetix.yana.internal.beans.Article
import javax.inject.Inject

/**
 *
 * Provides decorated text which should be used as Article Preview Text. Supports bullet points.
 */
class ArticlePreviewDecoratorProvider @Inject constructor(
    private val htmlProvider: IHtmlProvider,
    private val resourceProvider: IResourceProvider
) : IArticlePreviewDecoratorProvider {
    /**
     * Decorate preview text as Spannable.
     *
     * @param article An article to create decorated Spannable
     * @return styled Spannable string.
     */

    override fun invoke(article: Article): Any =
        if (BulletPointHelper.hasBulletPoints(article.previewText())) {
            // Gap, bullet size and paragraph separator come from dimension resources in pixels,
            // plus a bullet colour.
            BulletPointHelper.createBulletPointText(
            article.previewText(),
            resourceProvider.getDimensionInPixel(R.dimen.top_news_article_bullet_gap),
            resourceProvider.getDimensionInPixel(R.dimen.top_news_article_bullet),
            resourceProvider.getDimensionInPixel(R.dimen.top_news_article_bullet_paragraph_separator),
            resourceProvider.getColor(
                if (article.streamType() == "breaking") {
                    // Breaking stream articles get their own bullet colour. Every other stream
                    // type uses the primary colour.
                    R.color.breaking_news_bullet
                } else {
                    R.color.upday_primary
                }
            ),
                htmlProvider)
        } else {
            // Without bullet points, the preview is only rendered from HTML and wrapped as a
            // SpannableString.
            SpannableString(htmlProvider.fromHtml(article.previewText()))
        }
}
