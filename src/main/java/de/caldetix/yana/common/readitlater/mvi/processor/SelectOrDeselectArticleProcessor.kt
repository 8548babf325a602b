/*
 * Turns each SelectOrDeselectRilArticleIntention in the intention stream into a
 * ButtonVisibilityResult. It toggles the intention's article in the injected selection cache, and
 * the size of the resulting selection decides which button state is emitted.
 */
package de.caldetix.yana.common.readitlater.mvi.processor

import de.caldetix.yana.common.readitlater.model.ReadItLaterArticle
import de.caldetix.yana.common.readitlater.mvi.ButtonVisibilityResult
import de.caldetix.yana.common.readitlater.mvi.ButtonVisibleState
import de.caldetix.yana.common.readitlater.mvi.ReadItLaterResult
import de.caldetix.yana.common.readitlater.mvi.SelectOrDeselectRilArticleIntention
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

class SelectOrDeselectArticleProcessor @Inject constructor(
    private val selectedArticleCache: ISelectedArticleCache
) : IProcessor<ReadItLaterResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<ReadItLaterResult> =
        intentions
            .ofType(SelectOrDeselectRilArticleIntention::class.java)
            .map { it.article }
            .flatMap(::selectOrDeselect)

    private fun selectOrDeselect(article: ReadItLaterArticle): Observable<ButtonVisibilityResult> =
        selectedArticleCache.selectOrDeselectArticle(article)
            .map { getEditButton(it.size) }
            .map(::ButtonVisibilityResult)
            .toObservable()

    /**
     * Any non-empty selection shows the REMOVE button. An empty one gives NONE, e.g. deselecting
     * the only selected article leaves size 0.
     */
    private fun getEditButton(selectionCount: Int) =
        if (selectionCount > 0) ButtonVisibleState.REMOVE else ButtonVisibleState.NONE
}
