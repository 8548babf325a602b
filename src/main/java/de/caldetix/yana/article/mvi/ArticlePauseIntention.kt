/*
 * Article-screen pause intention stamped with the pause time in milliseconds.
 */
package de.caldetix.yana.article.mvi

internal data class ArticlePauseIntention(val timeMillis: Long): ArticleIntention()
