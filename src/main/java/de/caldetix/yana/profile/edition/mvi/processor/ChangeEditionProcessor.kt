/*
 * Turns each chosen edition into a stream of saving, saved or error results. The check for a
 * changed language decides whether a chain of upload, save and refresh runs or a saved result is
 * emitted at once. The same intention stream is read twice: once for chosen editions and once for
 * retry requests. A retry only matters while a language-change chain is active.
 */
package de.caldetix.yana.profile.edition.mvi.processor

import de.caldetix.yana.common.helpers.getErrorType
import de.caldetix.yana.internal.articles.IRefreshArticleAfterEditionChangeUseCase
import de.caldetix.yana.internal.editions.EditionLanguage
import de.caldetix.yana.internal.editions.ISaveEditionToUserUseCase
import de.caldetix.yana.internal.editions.IUploadContentLanguageUseCase
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.profile.edition.mvi.EditionChosenIntention
import de.caldetix.yana.profile.edition.mvi.EditionErrorResult
import de.caldetix.yana.profile.edition.mvi.EditionResult
import de.caldetix.yana.profile.edition.mvi.EditionSavedResult
import de.caldetix.yana.profile.edition.mvi.EditionSavingResult
import de.caldetix.yana.profile.edition.mvi.RetryEditionChange
import de.caldetix.yana.profile.edition.usecase.IHasLanguageChangedUseCase
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

/**
 * Handles a chosen edition:
 *  1. If the edition language has changed, upload it, save it to the user and refresh the articles.
 *  2. Otherwise report the edition as saved right away.
 *  3. On error an error result is emitted; a RetryEditionChange intention starts the change again.
 */
class ChangeEditionProcessor @Inject constructor(
    private val hasLanguageChangedUseCase: IHasLanguageChangedUseCase,
    private val saveEditionToUserUseCase: ISaveEditionToUserUseCase,
    private val uploadContentLanguageUseCase: IUploadContentLanguageUseCase,
    private val refreshArticleAfterEditionChangeUseCase: IRefreshArticleAfterEditionChangeUseCase
) : IProcessor<EditionResult> {

    /**
     * switchMap drops any unfinished work for an earlier choice when a new edition arrives.
     * distinctUntilChanged removes repeated results in a row, such as the outer and inner
     * EditionSavingResult that both start a language change.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<EditionResult> =
        intentions
            .ofType(EditionChosenIntention::class.java)
            .doOnNext { Timber.d("New edition language chosen: ${it.language}") }
            .switchMap { edition ->
                hasLanguageChangedUseCase(EditionLanguage(edition.language))
                    .flatMapObservable { languageHasChanged ->
                        if (languageHasChanged) {
                            // The intentions are passed down so that retry requests can restart
                            // this chain.
                            changeLanguageAndUpdateArticles(edition, intentions)
                        } else {
                            Observable.just<EditionResult>(EditionSavedResult)
                        }
                    }.startWith(EditionSavingResult)
            }.distinctUntilChanged()

    /**
     * The Unit starts the first attempt, and each merged retry starts one more. concatMap runs the
     * attempts one after another, so a retry waits until the attempt before it has finished.
     */
    private fun changeLanguageAndUpdateArticles(
        edition: EditionChosenIntention,
        intentions: Observable<Any>
    ): Observable<EditionResult> = Observable.just(Unit)
        .mergeWith(retryLoadingAfterError(intentions))
        .concatMap {
            // Failures become an error result instead of ending the stream, so later retries still
            // run.
            uploadContentLanguageUseCase(EditionLanguage(edition.language))
                .switchMapSingle { saveEditionToUserUseCase(it) }
                .doOnNext { refreshArticleAfterEditionChangeUseCase(it) }
                .map<EditionResult> { EditionSavedResult }
                .onErrorResumeNext(::getEditionError)
                .startWith(EditionSavingResult)
        }

    private fun getEditionError(e: Throwable): Observable<EditionResult> =
        Observable.just<EditionResult>(
            EditionErrorResult(getErrorType(e))
        )

    /**
     * Each retry becomes a bare Unit trigger.
     */
    private fun retryLoadingAfterError(intentions: Observable<Any>): Observable<Unit> =
        intentions
            .ofType(RetryEditionChange::class.java)
            .map { }
}
