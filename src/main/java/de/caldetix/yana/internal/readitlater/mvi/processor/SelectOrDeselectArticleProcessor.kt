/*
 * Toggles each article named by an intention in the shared selection cache. It then maps the size
 * of the resulting selection to the action button state that is emitted.
 */
package de.caldetix.yana.internal.readitlater.mvi.processor

import de.caldetix.yana.internal.readitlater.model.ReadItLaterArticle
import de.caldetix.yana.internal.readitlater.mvi.ButtonVisibilityResult
import de.caldetix.yana.internal.readitlater.mvi.ButtonVisibleState
import de.caldetix.yana.internal.readitlater.mvi.ReadItLaterResult
import de.caldetix.yana.internal.readitlater.mvi.SelectOrDeselectRilArticleIntention
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

class SelectOrDeselectArticleProcessor @Inject constructor(
    private val selectedArticleCache: ISelectedArticleCache
) : IProcessor<ReadItLaterResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<ReadItLaterResult> = intentions
        .ofType(SelectOrDeselectRilArticleIntention::class.java)
        .map { it.article }
        .flatMap { art -> selectOrDeselect(art) }

    private fun selectOrDeselect(article: ReadItLaterArticle): Observable<ButtonVisibilityResult> =
        selectedArticleCache.selectOrDeselectArticle(article)
            .map {
                getEditButton(it.size)
            }
            .map { ButtonVisibilityResult(it) }
            .toObservable()

    private fun getEditButton(size: Int) =
        when (size > 0) {
            true -> ButtonVisibleState.REMOVE
            else -> ButtonVisibleState.NONE
        }
}
