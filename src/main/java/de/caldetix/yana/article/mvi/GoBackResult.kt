/*
 * Reducer step that sets goBack to a new OneShotValue, keeping other fields.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.mvi.OneShotValue

object GoBackResult : ArticleResult() {
    override fun reduceState(prevState: ArticleState) =
        prevState.copy(goBack = OneShotValue(Unit))
}
