/*
 * Turns each load intention into a result for the edition screen. The current user edition is
 * fetched first, then the list of available editions is loaded and mapped to item view models.
 * Each item carries a flag id and whether its language equals the current edition. Any failure on
 * the way is turned into a full-screen error result rather than ending the stream.
 */
package de.caldetix.yana.profile.edition.mvi.processor

import de.caldetix.yana.common.helpers.toErrorType
import de.caldetix.yana.common.state.beans.Edition
import de.caldetix.yana.internal.editions.IGetEditionsUseCase
import de.caldetix.yana.internal.usecase.IGetCurrentEditionUseCase
import de.caldetix.yana.localization.ITranslator
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.profile.edition.mvi.EditionItemsResult
import de.caldetix.yana.profile.edition.mvi.EditionResult
import de.caldetix.yana.profile.edition.mvi.FullScreenErrorResult
import de.caldetix.yana.profile.edition.mvi.LoadEditionIntention
import de.caldetix.yana.profile.edition.viewmodel.EditionItemViewModel

import io.reactivex.Observable

import javax.inject.Inject

class GetEditionsProcessor @Inject constructor(
    private val getEditionsUseCase: IGetEditionsUseCase,
    private val getCurrentEditionUseCase: IGetCurrentEditionUseCase,
    private val translator: ITranslator,
) : IProcessor<EditionResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<EditionResult> {
        // Other intention types are ignored, and switchMap drops a load still running when a newer
        // intention arrives.
        return intentions.ofType(LoadEditionIntention::class.java)
            .switchMap { editionOrError() }
            .map { editionOrError ->
                when (editionOrError) {
                    is EditionsErrorResult -> FullScreenErrorResult(editionOrError.errorType)
                    is EditionsResult -> EditionItemsResult(editionOrError.availableEditions)
                }
            }
    }

    // region Helpers
    private fun editionOrError(): Observable<EditionsOrError> {
        // Errors are caught inside the switchMap, so a failed load ends only that load and later
        // intentions still get processed.
        return getUserEdition()
            .onErrorReturn {
                EditionsErrorResult(it.toErrorType())
            }
    }

    private fun getUserEdition(): Observable<EditionsOrError> {
        // Each emission of the current edition reloads the editions list, and any pending load for
        // an older value is discarded.
        return getCurrentEditionUseCase()
            .switchMapSingle { userEdition ->
                getEditionsUseCase()
                    .map { editionsResult -> editionsResult.mapToEditionsResult(userEdition) }
            }
    }

    /**
     * The match is on language only, so with a current value of "de" every edition whose language
     * is "de" gets isCurrentEdition set to true.
     */
    internal fun List<Edition>.mapToEditionsResult(
        currentEdition: String,
    ) = EditionsResult(
        map { edition ->
            EditionItemViewModel(
                edition = edition,
                flagId = translator.mapLanguageCodeToFlag(edition.language),
                isCurrentEdition = edition.language == currentEdition,
            )
        }
    )
    // endregion
}
