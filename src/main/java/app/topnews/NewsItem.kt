/*
 * Pairs an article teaser with its bookmark flag as one feed element.
 */
package app.topnews

import topnews.dto.ArticleDto

data class NewsItem(
    val teaser: ArticleDto,
    val bookmarked: Boolean
) : CtaClickListener()
