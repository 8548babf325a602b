package de.caldetix.yana.common.topnews.mvi

/**
 * Represents the default state of the articles
 * Articles are visible
 */
object ArticlesShow : ArticlesViewState()
