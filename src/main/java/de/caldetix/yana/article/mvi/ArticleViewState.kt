package de.caldetix.yana.article.mvi

/**
 * The internal top class of all possible article view states.
 */
sealed class ArticleViewState
