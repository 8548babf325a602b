package de.caldetix.yana.profile.interests.mvi.processor

import androidx.annotation.VisibleForTesting
import de.caldetix.yana.common.helpers.getErrorType
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.profile.interests.IInterestChangesInSession
import de.caldetix.yana.profile.interests.mvi.ChangesSavedResult
import de.caldetix.yana.profile.interests.mvi.InterestsFinishIntention
import de.caldetix.yana.profile.interests.mvi.InterestsResult
import de.caldetix.yana.profile.interests.mvi.LoadingItemResult
import de.caldetix.yana.profile.interests.mvi.SaveChangesErrorResult
import de.caldetix.yana.profile.interests.usecase.ICalculateCategoryChangesUseCase
import de.caldetix.yana.profile.interests.usecase.ISaveAndUploadChangedInterestsUseCase
import de.caldetix.yana.profile.interests.usecase.ISendCategoryChangeEventUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * SaveChangesProcessor is the processor which is responsible
 * for saving the interest changes made in the session.
 *
 * It calculates the category changes, sends the change event,
 * saves and uploads the changes and then resets the session changes.
 */
internal class SaveChangesProcessor @Inject constructor(
    private val interestChanges: IInterestChangesInSession,
    private val calculateCategoryChangesUseCase: ICalculateCategoryChangesUseCase,
    private val saveChangesUseCase: ISaveAndUploadChangedInterestsUseCase,
    private val sendCategoryChangeEvent: ISendCategoryChangeEventUseCase
) : IProcessor<InterestsResult> {

    /**
     * [IProcessor.processIntentions]
     *
     * - filters the intentions for [InterestsFinishIntention]
     * - subsequently calculates the category changes of the session and saves them.
     *
     * @param intentions are the intentions to process
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<InterestsResult> =
        intentions
            .ofType(InterestsFinishIntention::class.java)
            .flatMap { _ -> calculateDiffAndSave() }

    /**
     * Calculates the category changes, sends the change event, saves them and
     * resets the session changes. Starts with a loading result and maps errors
     * to [SaveChangesErrorResult].
     */
    private fun calculateDiffAndSave(): Observable<InterestsResult> =
        calculateCategoryChangesUseCase
            .invoke(interestChanges.get())
            .flatMap { changes ->
                sendCategoryChangeEvent(changes)
                    .andThen(saveChangesUseCase.invoke(changes))
                    .andThen(Completable.fromAction { interestChanges.reset() })
                    .toSingleDefault(ChangesSavedResult as InterestsResult)
            }
            .toObservable()
            .startWith(LoadingItemResult(true))
            .onErrorResumeNext(this::getSavingError)

    /**
     * Maps the error to a [SaveChangesErrorResult].
     */
    @VisibleForTesting
    internal fun getSavingError(error: Throwable): Observable<InterestsResult> =
        Observable.just(SaveChangesErrorResult(getErrorType(error)))
}
