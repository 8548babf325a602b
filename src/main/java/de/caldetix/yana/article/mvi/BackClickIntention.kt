/*
 * Singleton back-click intention of the article screen, carrying no data.
 */
package de.caldetix.yana.article.mvi

internal object BackClickIntention : ArticleIntention()
