/*
 * Immutable article-screen snapshot; each ArticleResult copies it into the next one. StateValue
 * fields hold lasting values like the article view and two ad slots, OneShotValue fields hold
 * single events, and hideAd is a plain flag.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.StateValue

data class ArticleState(
    val articleViewState : StateValue<ArticleViewState> = StateValue.empty(),
    val adState          : StateValue<AdState>          = StateValue.empty(),
    val adState2         : StateValue<AdState>          = StateValue.empty(),
    val shouldKeepScreenOn : StateValue<Boolean> = StateValue(false),
    val showNonClickableToast : OneShotValue<Unit> = OneShotValue.empty(),
    val goBack : OneShotValue<Unit> = OneShotValue.empty(),
    val hideAd : Boolean = false,
    val fullScreen : StateValue<Boolean> = StateValue.empty(),
    val pauseVideo : OneShotValue<Unit> = OneShotValue.empty(),
) : State() {

    /**
     * Only articleViewState and adState go through copyWithClearState; adState2 and all other
     * fields are copied as they are.
     */
    override fun restore() = copy(
        articleViewState = articleViewState.copyWithClearState(),
        adState = adState.copyWithClearState()
    )
}
