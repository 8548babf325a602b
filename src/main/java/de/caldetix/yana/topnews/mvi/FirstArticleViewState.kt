/*
 * Sealed root of the error, loading, loaded and swap first-article states.
 */
package de.caldetix.yana.topnews.mvi

sealed class FirstArticleViewState
