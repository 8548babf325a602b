package de.caldetix.yana.article.mvi

import de.caldetix.yana.internal.beans.Article

/**
 * Intention to open the article in the browser.
 */
data class OpenArticleIntention(val article: Article)
