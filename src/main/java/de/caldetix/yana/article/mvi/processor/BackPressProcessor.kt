/*
 * Turns each back-press intention into either a result that leaves full screen or a direct
 * navigation back. The choice depends on the current article state. The state store is read at the
 * moment of each press, so the decision uses the latest reduced fullScreen value.
 */
package de.caldetix.yana.article.mvi.processor

import de.caldetix.yana.article.mvi.ArticleResult
import de.caldetix.yana.article.mvi.ArticleState
import de.caldetix.yana.article.mvi.BackPressedIntention
import de.caldetix.yana.article.mvi.FullScreenResult
import de.caldetix.yana.article.provider.IArticleActivityNavigation
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore

import io.reactivex.Maybe
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Handles back presses: leaves full screen if it is active, otherwise navigates back.
 */
class BackPressProcessor @Inject constructor(
        private val articleActivityNavigation: IArticleActivityNavigation
) : IProcessor<ArticleResult> {

    /**
     * switchMapMaybe lets each newer back press replace the Maybe from an earlier press.
     */
    override fun processIntentions(intentions: Observable<Any>, stateStore: IStateStore) =
            intentions.ofType(BackPressedIntention::class.java)
                    .switchMapMaybe { _ ->
                        Maybe.create<ArticleResult> { e ->
                            val fullscreen = stateStore.getState(ArticleState::class.java).fullScreen.get()
                            // A null fullScreen value means no full-screen state has been set, and
                            // it is handled like not being in full screen.
                            if (fullscreen != null) {
                                if (fullscreen) {
                                    // Emitting false clears the flag through FullScreenResult, so
                                    // the next press navigates back.
                                    e.onSuccess(FullScreenResult(false))
                                } else {
                                    articleActivityNavigation.goBack()
                                }
                            } else {
                                articleActivityNavigation.goBack()
                            }
                        }
                    }
}
