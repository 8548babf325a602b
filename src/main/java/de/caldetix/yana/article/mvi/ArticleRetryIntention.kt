/*
 * Data-free singleton signalling a retry request from the article screen.
 */
package de.caldetix.yana.article.mvi

internal object ArticleRetryIntention
