/*
 * Holds the id of an article to open, with an optional fallback URL.
 */
package de.caldetix.yana.internal.deeplink.topnews

import de.caldetix.yana.internal.utils.option.Option

data class ArticleToOpenData(val articleId: String,
                             val fallbackUrl: Option<String>)
