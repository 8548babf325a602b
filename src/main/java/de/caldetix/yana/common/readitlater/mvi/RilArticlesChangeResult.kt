/*
 * Replaces the article list and title, wrapping the new items according to the current edit mode,
 * so incoming lists keep the mode already shown.
 */
package de.caldetix.yana.common.readitlater.mvi

import de.caldetix.yana.common.readitlater.ReadItLaterItem

data class RilArticlesChangeResult(
    private val articles: List<ReadItLaterItem>,
    private val title: String
) : ReadItLaterResult() {
    override fun reduceState(prevState: ReadItLaterState): ReadItLaterState =
        prevState.copy(
            articles = mapViewModels(prevState.isEditMode, articles),
            title = title
        )
}
