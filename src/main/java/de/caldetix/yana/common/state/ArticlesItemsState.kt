package de.caldetix.yana.common.state

/**
 * Immutable State to pass the article items
 */
sealed class ArticlesItemsState
