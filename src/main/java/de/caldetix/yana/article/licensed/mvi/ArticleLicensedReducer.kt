/*
 * Binds the licensed article state and results to BaseReducer, passing the dispatcher, state store
 * and schedulers through unchanged. Its only addition is the default state, whose body starts as
 * Loading while the other fields keep their defaults.
 */
package de.caldetix.yana.article.licensed.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore

import javax.inject.Inject

class ArticleLicensedReducer @Inject constructor(
    interactor: IIntentionDispatcher<ArticleLicensedResult>,
    stateStore: StateStore,
    schedulers: ISchedulers
) : BaseReducer<ArticleLicensedState, ArticleLicensedResult>(interactor, stateStore, schedulers) {

    override fun getDefaultState(): ArticleLicensedState {
        return ArticleLicensedState(
            article = ArticleLicensedBodyState.Loading
        )
    }
}
