/*
 * Result that swaps the state's article list and title for the given values. Every other field of
 * prevState is copied unchanged.
 */
package de.caldetix.yana.internal.readitlater.mvi

import de.caldetix.yana.common.readitlater.ReadItLaterItem

internal data class RilArticlesChangeResult(
    private val articles: List<ReadItLaterItem>,
    private val title: String
) : ReadItLaterResult() {
    override fun reduceState(prevState: ReadItLaterState) =
            prevState.copy(
                articles = this.articles,
                title = this.title
            )
}
