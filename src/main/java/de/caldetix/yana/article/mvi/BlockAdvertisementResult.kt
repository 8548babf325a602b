/*
 * Result that sets hideAd, leaving every other state field unchanged.
 */
package de.caldetix.yana.article.mvi

internal object BlockAdvertisementResult : ArticleResult() {
    override fun reduceState(prevState: ArticleState) = prevState.copy(hideAd = true)
}
