/*
 * Screen state whose defaults are a Loading body, an empty ad list and no Outbrain model until
 * results replace them.
 */
package de.caldetix.yana.article.licensed.mvi

import de.caldetix.yana.article.licensed.mvi.viewmodels.AdViewModel
import de.caldetix.yana.mvi.State
import de.caldetix.yana.viewmodel.OutbrainViewModel

data class ArticleLicensedState(
    val article: ArticleLicensedBodyState = ArticleLicensedBodyState.Loading,
    val ads: List<AdViewModel> = listOf(),
    val outbrain: OutbrainViewModel? = null
) : State()
