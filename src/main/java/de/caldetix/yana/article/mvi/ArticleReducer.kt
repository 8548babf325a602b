/*
 * Injected BaseReducer for the article screen, given a result dispatcher, state store and
 * schedulers. Its only own logic is the default state: article view and first ad slot loading,
 * every other field at its constructor default.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore
import de.caldetix.yana.mvi.toStateValue

import javax.inject.Inject

internal class ArticleReducer @Inject constructor(
    intentionDispatcher: IIntentionDispatcher<ArticleResult>,
    stateStore: StateStore,
    schedulers: ISchedulers
) : BaseReducer<ArticleState, ArticleResult>(intentionDispatcher, stateStore, schedulers) {

    override fun getDefaultState() = ArticleState(
        articleViewState = LoadingArticleViewState.toStateValue(),
        adState = LoadingAdState.toStateValue()
    )
}
