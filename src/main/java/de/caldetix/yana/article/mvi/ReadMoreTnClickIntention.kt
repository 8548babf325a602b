/*
 * Singleton intention for a ReadMoreTn click; it carries no data.
 */
package de.caldetix.yana.article.mvi

object ReadMoreTnClickIntention : ArticleIntention()
