/*
 * Reduces an Outbrain view model into state by replacing only the outbrain field and keeping every
 * other field.
 */
package de.caldetix.yana.article.licensed.mvi

import de.caldetix.yana.viewmodel.OutbrainViewModel

data class ArticleLicensedOutbrainResult(
    private val outbrain: OutbrainViewModel
) : ArticleLicensedResult() {

    override fun reduceState(
        prevState: ArticleLicensedState
    ) = prevState.copy(
        outbrain = outbrain
    )
}
