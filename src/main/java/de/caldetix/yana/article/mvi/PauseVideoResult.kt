/*
 * Sets a new one-shot pauseVideo value and copies every other article state field unchanged.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.mvi.OneShotValue

object PauseVideoResult : ArticleResult() {
    override fun reduceState(prevState: ArticleState): ArticleState =
            prevState.copy(pauseVideo = OneShotValue(Unit))
}
