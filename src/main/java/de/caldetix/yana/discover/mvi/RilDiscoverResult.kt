/*
 * Stores the article as a one-shot rilAnimation value while details are Success; Loading and Error
 * states are returned as they are.
 */
package de.caldetix.yana.discover.mvi

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.mvi.toOneShotValue

data class RilDiscoverResult(private val article: Article): DiscoverResult() {
    override fun reduceState(prevState: DiscoverState): DiscoverState {
        return if(prevState.details is DiscoverDetailsState.Success) {
            prevState.copy(details = prevState.details.copy(rilAnimation = article.toOneShotValue()))
        } else {
            prevState
        }
    }
}
