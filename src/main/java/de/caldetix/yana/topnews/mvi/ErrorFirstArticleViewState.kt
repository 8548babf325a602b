/*
 * Singleton first-article state that the error first-article result stores.
 */
package de.caldetix.yana.topnews.mvi

internal object ErrorFirstArticleViewState
    : FirstArticleViewState()
