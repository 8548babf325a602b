/*
 * Reducer step that sets showNonClickableToast to a new OneShotValue, keeping other fields.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.mvi.OneShotValue

object ShowNonClickableToastResult : ArticleResult() {
    override fun reduceState(prevState: ArticleState) =
        prevState.copy(showNonClickableToast = OneShotValue(Unit))
}
