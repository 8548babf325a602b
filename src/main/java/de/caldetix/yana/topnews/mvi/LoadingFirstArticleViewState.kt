/*
 * Data-less singleton first-article state, told apart from the others only by type.
 */
package de.caldetix.yana.topnews.mvi

internal object LoadingFirstArticleViewState
    : FirstArticleViewState()
