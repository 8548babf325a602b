package de.caldetix.yana.article.mvi

/**
 * The internal top class of the intentions fired by the article screen.
 */
sealed class ArticleIntention
