/*
 * Reducer result that copies keepOn into shouldKeepScreenOn as a state value, leaving other fields
 * unchanged.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.mvi.toStateValue

data class KeepScreenOnResult(private val keepOn: Boolean) : ArticleResult() {
    override fun reduceState(prevState: ArticleState) =
        prevState.copy(shouldKeepScreenOn = keepOn.toStateValue())
}
