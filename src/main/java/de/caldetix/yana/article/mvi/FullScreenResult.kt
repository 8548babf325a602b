/*
 * Carries a full-screen flag and writes it into the article state, copying all other state fields
 * unchanged.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.mvi.toStateValue

data class FullScreenResult(
    private val fullscreen: Boolean
) : ArticleResult() {
    override fun reduceState(prevState: ArticleState): ArticleState =
        prevState.copy(
            fullScreen = fullscreen.toStateValue()
        )
}
