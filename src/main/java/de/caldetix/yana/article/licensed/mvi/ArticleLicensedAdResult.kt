/*
 * Reduces a loaded ad into state: every existing ad at the new ad's position is removed, and the
 * new ad is appended at the end.
 */
package de.caldetix.yana.article.licensed.mvi

import de.caldetix.yana.article.licensed.mvi.viewmodels.AdViewModel

data class ArticleLicensedAdResult(private val ad: AdViewModel) : ArticleLicensedResult() {

    override fun reduceState(prevState: ArticleLicensedState): ArticleLicensedState {
        val ads = prevState.ads
            .filter { it.position != ad.position }
            .toMutableList()
            .apply { add(ad) }
        return prevState.copy(
            ads = ads
        )
    }

}
