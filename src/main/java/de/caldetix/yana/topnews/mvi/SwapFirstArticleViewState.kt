/*
 * First-article state for a swap, holding the item id and skip flag.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.ViewModelId

internal data class SwapFirstArticleViewState(val item: ViewModelId, val skip: Boolean)
    : FirstArticleViewState()
