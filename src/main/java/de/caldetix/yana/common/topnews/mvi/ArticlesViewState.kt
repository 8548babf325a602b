package de.caldetix.yana.common.topnews.mvi

/**
 * Represents a state, which defines the current view states of the articles
 */
sealed class ArticlesViewState
