package de.caldetix.yana.article.licensed.mvi

object ArticleLicensedLoadingResult : ArticleLicensedResult() {
    /**
     * Only an Error becomes Loading. A Success is never downgraded back to Loading.
     */
    override fun reduceState(prevState: ArticleLicensedState) = when (prevState.article) {
        // previous load failed, switch back to loading
        is ArticleLicensedBodyState.Error -> prevState.copy(
            article = ArticleLicensedBodyState.Loading
        )
        // already loading or loaded, keep the current state
        is ArticleLicensedBodyState.Loading,
        is ArticleLicensedBodyState.Success -> prevState
    }
}
