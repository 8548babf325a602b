/*
 * Result whose reducer hands back the previous state unchanged, a no-op step.
 */
package de.caldetix.yana.article.licensed.mvi

object EmptyResult : ArticleLicensedResult() {
    override fun reduceState(
        prevState: ArticleLicensedState
    ) = prevState
}
