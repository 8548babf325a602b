package de.caldetix.yana.webviewarticle.mvi

/**
 * States whether the device has an active internet connection.
 *
 * @param hasInternet `true` if an Internet connection is available, `false` otherwise.
 */
data class HasInternetConnectionResult(val hasInternet: Boolean) :
        ArticleWebViewResult() {
    override fun reduceState(prevState: ArticleWebViewState): ArticleWebViewState {
        // The flag is inverted: hasInternet false gives noInternet true, and other fields stay as
        // before.
        return prevState.copy(noInternet = !hasInternet)
    }
}
