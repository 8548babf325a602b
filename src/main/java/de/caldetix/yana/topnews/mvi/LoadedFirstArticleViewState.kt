/*
 * First-article state holding the loaded item id and its skip flag.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.ViewModelId

internal data class LoadedFirstArticleViewState(val item: ViewModelId, val skip: Boolean)
    : FirstArticleViewState()
