/*
 * Turns each SaveInterestIntention into My News results: an interested interaction is sent first,
 * then an ArticleInterest marked true is saved, and only after both complete is the confirmation
 * use case asked whether to show a like message. When it answers true, the preference provider's
 * feedback count and timestamp are updated before the results are built. Any error reaches the
 * stream returned by processIntentions through flatMap.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.common.interest.usecase.ISendInterestInteractionUseCase
import de.caldetix.yana.common.interest.usecase.IShouldShowInterestConfirmationUseCase
import de.caldetix.yana.common.interest.usecase.InterestState
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.ArticleInterest
import de.caldetix.yana.internal.models.IArticleInterestDataModel
import de.caldetix.yana.internal.providers.ITimeProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.MyNewsHideBottomSheetResult
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.mynews.mvi.MyNewsShowLikeMessageResult
import de.caldetix.yana.mynews.mvi.MyNewsUpdateInterestResult
import de.caldetix.yana.mynews.mvi.SaveInterestIntention

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Processor for saving an interest for a news
 */
class SaveInterestProcessor @Inject constructor(
    private val dataModel: IArticleInterestDataModel,
    private val shouldShowInterestConfirmationUseCase: IShouldShowInterestConfirmationUseCase,
    private val sendInterestInteractionUseCase: ISendInterestInteractionUseCase,
    private val preferenceProvider: IPreferenceProvider,
    private val timeProvider: ITimeProvider) : IProcessor<MyNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
        intentions
            .ofType(SaveInterestIntention::class.java)
            .map { it.article }
            .flatMap {
                saveInterest(it)
            }

    private fun saveInterest(article: Article): Observable<MyNewsResult> =
        Single.just(article)
            .flatMapCompletable {
                // Unlike removal, the interaction goes out before the data model is touched, so a
                // failure here skips the save.
                sendInterestInteractionUseCase(InterestState.INTERESTED, it)
            }
            .andThen(saveInDataModel(article))
            .toSingle { article }
            .flatMap { shouldShowInterestConfirmationUseCase() }
            .flatMapObservable { shouldShow ->
                if(shouldShow) {
                    // These writes happen only on the confirmation branch and before any result of
                    // this save is emitted.
                    preferenceProvider.incrementMyNewsInterestedFeedbackCount()
                    preferenceProvider.setMyNewsInterestedFeedbackTimestamp(timeProvider.nowMillis())
                    Observable.just<MyNewsResult>(
                        MyNewsHideBottomSheetResult,
                        MyNewsUpdateInterestResult(article, true),
                        MyNewsShowLikeMessageResult(article))
                } else {
                    // Without a confirmation the like message is left out, while hide and the
                    // interested update still go out in the same order.
                    Observable.just<MyNewsResult>(
                        MyNewsHideBottomSheetResult,
                        MyNewsUpdateInterestResult(article, true))
                }
            }

    /**
     * The result of save is adapted with toV2Observable and reduced by ignoreElements to
     * completion or error, which is all andThen waits for.
     */
    private fun saveInDataModel(article: Article) =
        dataModel
            .save(ArticleInterest(article.id, true))
            .toV2Observable()
            .ignoreElements()
}
