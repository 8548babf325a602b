/*
 * Turns fetch status into dialog show and hide requests. It combines the latest progress with the
 * latest fetch error. A present error yields a show request that carries the error type, a retry
 * action and the in-progress flag, and an empty error yields a hide request. Consecutive equal
 * requests are dropped. The retry action first signals showProgressDialog and then asks the fetch
 * trigger to fetch stream articles again.
 */
package de.caldetix.yana.internal.stream

import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest
import de.caldetix.yana.internal.interactors.dialog.network.IErrorDialogActionRequestBuilder
import de.caldetix.yana.internal.interactors.dialog.network.IFetchUploadErrorDialogInteractor
import de.caldetix.yana.internal.services.article.ArticleFetchFailure
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor
import de.caldetix.yana.internal.services.article.Progress
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.RxProxy
import rx.Observable
import rx.functions.Action0
import rx.functions.Func2
import javax.inject.Inject

class FetchStreamUploadErrorDialogInteractor @Inject constructor(
    private val streamFetchStatusProvider: IFetchStatusInteractor,
    private val errorDialogBuilder: IErrorDialogActionRequestBuilder,
    private val fetchTrigger: IStreamArticlesFetchTrigger)
    : IFetchUploadErrorDialogInteractor {

    /**
     * Gets a Unit each time a dialog's retry action runs.
     */
    private val showProgressDialog = RxProxy.create<Unit>()

    /**
     * Only requests that differ from the one before are passed on, so whether repeats are
     * suppressed depends on how DialogActionRequest compares.
     */
    override fun getDialogActionRequestStream() = showErrorActionRequestStream().distinctUntilChanged()

    /**
     * combineLatest waits until both streams have emitted once, then emits on every change of
     * either one, paired with the latest value of the other.
     */
    private fun showErrorActionRequestStream(): Observable<DialogActionRequest> =
        Observable.combineLatest(
            streamFetchStatusProvider.getFetchInProgressOnceAndStream(),
            streamFetchStatusProvider.getFetchErrorOnceAndStream(),
            Func2 {
                // For example, while an error is shown, progress switching from false to true
                // produces a new show request with inProgress true.
                progress, fetchError -> getStatus(progress, fetchError)
            })

    private fun getStatus(progress: Progress, fetchError: Option<ArticleFetchFailure>): DialogActionRequest =
        fetchError.map {
            createDialogActionRequest(it, progress.isInProgress)
        }.orDefault {
            errorDialogBuilder.createHideDialogActionRequest()
        }

    private fun createDialogActionRequest(errorType: ArticleFetchFailure, inProgress: Boolean) =
        errorDialogBuilder.createShowDialogActionRequest(errorType.errorType, getFetchAction(), inProgress)

    /**
     * A fresh action is built for every show request, and the signal is published before the fetch
     * starts.
     */
    private fun getFetchAction() = Action0 {
        showProgressDialog.publish(Unit)
        fetchTrigger.fetchStreamArticles() }
}
