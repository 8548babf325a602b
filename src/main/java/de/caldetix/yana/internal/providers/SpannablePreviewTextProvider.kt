/*
 * Turns preview text into a Spannable. Text that starts with a dash is rendered as styled bullet
 * points through BulletPointHelper, and any other text is parsed as HTML and wrapped in a
 * SpannableString. Bullet spacing and bullet color come from dimension and color resources, so
 * both the resource provider and the HTML provider are injected.
 */
package de.caldetix.yana.internal.providers

import android.text.Spannable
import android.text.SpannableString

import de.caldetix.yana.R
import de.caldetix.yana.article.provider.ISpannablePreviewTextProvider
import de.caldetix.yana.common.utils.helpers.BulletPointHelper

import javax.inject.Inject

class SpannablePreviewTextProvider @Inject constructor(
    private val resourceProvider: IResourceProvider,
    private val htmlProvider: IHtmlProvider
) : ISpannablePreviewTextProvider {

    override fun providerPreviewTest(text: String, breakingNews: Boolean): Spannable =
        createPreviewText(text, breakingNews)

    private fun createPreviewText(text: String, breakingNews: Boolean): Spannable =
        if (hasBulletPoints(text)) {
            bulletPointText(text, breakingNews)
        } else {
            SpannableString(htmlProvider.fromHtml(text))
        }

    /**
     * Only the first character is checked, so leading whitespace before the dash sends the text
     * down the plain HTML path.
     */
    private fun hasBulletPoints(text: String) =
        text.startsWith("-")

    private fun bulletPointText(text: String, breakingNews: Boolean): Spannable =
        BulletPointHelper.createBulletPointText(
            text,
            resourceProvider.getDimensionInPixel(R.dimen.top_news_article_bullet_gap),
            resourceProvider.getDimensionInPixel(R.dimen.top_news_article_bullet),
            resourceProvider.getDimensionInPixel(R.dimen.top_news_article_bullet_paragraph_separator),
            resourceProvider.getColor(if (breakingNews) R.color.breaking_news_bullet else R.color.upday_primary),
            htmlProvider
        )
}
