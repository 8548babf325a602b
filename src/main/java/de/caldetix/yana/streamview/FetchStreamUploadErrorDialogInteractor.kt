/*
 * Turns the fetch status streams into show or hide requests for a fetch error dialog. It combines
 * the progress and error streams from IFetchStatusInteractor and maps each pair to a
 * DialogActionRequest built by the injected builder. It then drops consecutive equal requests.
 * Each show request carries a retry action. That action first publishes to an internal proxy and
 * then asks IStreamArticlesFetchTrigger to fetch the stream articles again.
 */
package de.caldetix.yana.streamview

import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest
import de.caldetix.yana.internal.interactors.dialog.network.IErrorDialogActionRequestBuilder
import de.caldetix.yana.internal.interactors.dialog.network.IFetchUploadErrorDialogInteractor
import de.caldetix.yana.internal.services.article.ArticleFetchFailure
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor
import de.caldetix.yana.internal.services.article.Progress
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.RxProxy

import javax.inject.Inject

import rx.Observable
import rx.functions.Action0

internal class FetchStreamUploadErrorDialogInteractor @Inject constructor(
        private val streamFetchStatusProvider: IFetchStatusInteractor,
        private val errorDialogBuilder: IErrorDialogActionRequestBuilder,
        private val fetchTrigger: IStreamArticlesFetchTrigger
) : IFetchUploadErrorDialogInteractor {

    /**
     * Receives Unit each time a retry action runs, just before the fetch is triggered.
     */
    private val showProgressDialog: RxProxy<Unit> = RxProxy.create()

    override fun getDialogActionRequestStream(): Observable<DialogActionRequest> =
            this.showErrorActionRequestStream()
                    .distinctUntilChanged()

    /**
     * combineLatest emits nothing until both status streams have emitted at least once. After
     * that, a new value from either stream produces a new request.
     */
    private fun showErrorActionRequestStream(): Observable<DialogActionRequest> =
            Observable.combineLatest(
                    this.streamFetchStatusProvider.getFetchInProgressOnceAndStream(),
                    this.streamFetchStatusProvider.getObserveDistinctErrorOnceAndStream(),
                    { progress, optionStreamError -> getStatus(progress, optionStreamError) }
            )

    /**
     * Only the error decides show or hide; progress only sets the in-progress flag of a show
     * request. For example, an error present with progress.isInProgress true gives a show request
     * with that error's type and true. A none error gives a hide request whatever the progress.
     */
    private fun getStatus(
            progress: Progress,
            optionStreamError: Option<ArticleFetchFailure>
    ): DialogActionRequest =
        optionStreamError.map { error -> createDialogActionRequest(error, progress.isInProgress) }
                .orDefault { this.errorDialogBuilder.createHideDialogActionRequest() }

    private fun createDialogActionRequest(
            fetchFailure: ArticleFetchFailure,
            inProgress: Boolean): DialogActionRequest =
        this.errorDialogBuilder.createShowDialogActionRequest(
                fetchFailure.errorType,
                getFetchAction(),
                inProgress
        );

    /**
     * A new Action0 is built for every show request. Running it publishes Unit to
     * showProgressDialog first, then starts the fetch through fetchTrigger.
     */
    private fun getFetchAction() =
            Action0 {
                this.showProgressDialog.publish(Unit)
                this.fetchTrigger.fetchStreamArticles()
            }
}
