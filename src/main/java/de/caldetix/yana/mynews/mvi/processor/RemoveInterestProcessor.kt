/*
 * Turns each RemoveInterestIntention into My News results: the article's interest record is
 * removed from the data model, then a neutral interaction is sent, and only when both complete are
 * the bottom sheet hide and a not-interested update emitted. An error in either step reaches the
 * stream returned by processIntentions through flatMap.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.common.upvote.usecase.ISendInterestInteractionUseCase
import de.caldetix.yana.common.upvote.usecase.InterestState
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.IArticleInterestDataModel
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.MyNewsHideBottomSheetResult
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.mynews.mvi.MyNewsUpdateInterestResult
import de.caldetix.yana.mynews.mvi.RemoveInterestIntention

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Processor for removing an interest from a news
 */
class RemoveInterestProcessor @Inject constructor(
    private val dataModel: IArticleInterestDataModel,
    private val sendInterestInteractionUseCase: ISendInterestInteractionUseCase) : IProcessor<MyNewsResult> {

    /**
     * flatMap subscribes to each removal as it arrives, so results of overlapping removals may
     * interleave.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
        intentions
            .ofType(RemoveInterestIntention::class.java)
            .map { it.article }
            .flatMap {
                removeInterest(it)
            }

    private fun removeInterest(article: Article): Observable<MyNewsResult> =
        Single.just(article)
            .flatMapCompletable { updateDataModel(it) }
            .andThen(sendInterestInteractionUseCase(InterestState.NEUTRAL, article))
            .toSingle { article }
            .flatMapObservable {
                // The hide result is emitted before the update, which marks the article with
                // false.
                Observable.just<MyNewsResult>(
                    MyNewsHideBottomSheetResult,
                    MyNewsUpdateInterestResult(article, false))
            }

    private fun updateDataModel(article: Article) =
        dataModel
            .remove(article.id)
}
