/*
 * Deep-link target: an article id plus an optional URL to fall back to.
 */
package de.caldetix.yana.common.models.deeplink

import de.caldetix.yana.internal.utils.option.Option

data class ArticleToOpenData(val articleId: String, val fallbackUrl: Option<String>)
