/*
 * Declares the single intention emitted when the user presses back on an article.
 */
package de.caldetix.yana.article.mvi

object BackPressedIntention : ArticleIntention()
