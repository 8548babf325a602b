package de.caldetix.yana.common.interactors.dialog.network

import de.caldetix.yana.common.services.article.CombinedFetchStateHelper
import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest
import de.caldetix.yana.internal.interactors.dialog.network.IErrorDialogActionRequestBuilder
import de.caldetix.yana.internal.interactors.dialog.network.IFetchUploadErrorDialogInteractor
import de.caldetix.yana.internal.providers.interfaces.ICategoryUploadStatusProvider
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.services.article.CombinedFetchState
import de.caldetix.yana.internal.services.article.FetchOrUploadErrorType
import de.caldetix.yana.internal.services.article.FetchState
import de.caldetix.yana.internal.services.article.IArticleFetchStatusProvider
import de.caldetix.yana.internal.services.article.Trigger
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option

import javax.inject.Inject

import rx.Observable

/**
 * Turns article fetch states and category upload statuses into show and hide requests for the
 * error dialog.
 */
class FetchUploadErrorDialogInteractor @Inject constructor (
        private val articleFetchStatusProvider: IArticleFetchStatusProvider,
        private val errorDialogActionRequestBuilder: IErrorDialogActionRequestBuilder,
        private val categoryUploadStatusProvider: ICategoryUploadStatusProvider
) : IFetchUploadErrorDialogInteractor {

    /**
     * Show and hide requests come from separate subscriptions to the same providers, so each
     * emission can produce a show, a hide, or nothing, depending on which filters pass.
     */
    override fun getDialogActionRequestStream(): Observable<DialogActionRequest> =
            Observable.merge(
                    showErrorDialogStream(),
                    hideErrorDialogStream())

    /**
     * Test if any feed has an active fetching error state or a category upload failure,
     * and pass the appropriate information to the dialog action request builder.
     */
    private fun showErrorDialogStream() =
            showArticleErrorDialogStream()
                    .mergeWith(showCategoryErrorDialogStream())

    /**
     * Test if any feed has an active fetching error state, and if so show the appropriate dialog.
     */
    private fun showArticleErrorDialogStream() = articleFetchStatusProvider
            .getCombinedFetchingStateOnceAndStream()
            .map { selectHighestRetryActionScope(it) }
            .choose()
            .filter { !it.inProgress }
            .map { createDialogActionRequest(it.errorType, it.trigger.asObj(), it.inProgress) }

    /**
     * Test if the category upload status gives us a failure object, and if so
     * show the corresponding dialog.
     */
    private fun showCategoryErrorDialogStream(): Observable<DialogActionRequest> =
            categoryUploadStatusProvider.getCategoryUploadStatusStream()
                    .choose()
                    .map {
                        // Upload failures carry no trigger and are never in progress, so the
                        // request always gets Option.none() and false.
                        createDialogActionRequest(
                                it.errorType(),
                                Option.none(),
                                inProgress = false)
                    }

    private fun createDialogActionRequest(
            errorType: FetchOrUploadErrorType,
            trigger: Option<Trigger>,
            inProgress: Boolean
    ) = errorDialogActionRequestBuilder.createShowDialogActionRequest(
            errorType,
            trigger,
            inProgress)

    /**
     * Merge hiding for article and category upload dialogs
     */
    private fun hideErrorDialogStream() =
            hideArticleErrorDialogStream()
                    .mergeWith(hideCategoriesErrorDialogStream())


    /**
     * Keep only states without any fetch error, and for those pass a hide action request
     * from the error dialog action request builder to hide the dialog
     */
    private fun hideArticleErrorDialogStream(): Observable<DialogActionRequest> =
            articleFetchStatusProvider
                    .getCombinedFetchingStateOnceAndStream()
                    .filter { !CombinedFetchStateHelper.hasAnyFetchErrored(it) }
                    .map { errorDialogActionRequestBuilder.createHideDialogActionRequest() }

    /**
     * Keep only statuses without a failure, and for those pass a hide action request
     * from the error dialog action request builder to hide the dialog
     */
    private fun hideCategoriesErrorDialogStream(): Observable<DialogActionRequest> =
            categoryUploadStatusProvider
                    .getCategoryUploadStatusStream()
                    .filter { !it.isSome() }
                    .map { errorDialogActionRequestBuilder.createHideDialogActionRequest() }

    /**
     * Pick the errored My news state, or else the errored Top news state, and return a small info
     * object containing all relevant information for the dialog. Option type is used to signal
     * if either feed was in a state that necessitates displaying a dialog.
     */
    private fun selectHighestRetryActionScope(state: CombinedFetchState): Option<ErrorDialogInfo> {
        // Order matters: when both feeds have errored, the My news error wins and the Top news
        // error is not reported until My news recovers.
        return when {
            CombinedFetchStateHelper.hasError(state.myNewsFetchState) ->
                state.myNewsFetchState.toErrorDialogInfo()
            CombinedFetchStateHelper.hasError(state.topNewsFetchState) ->
                state.topNewsFetchState.toErrorDialogInfo()
            else -> Option.none()
        }
    }

    /**
     * inProgress comes from the fetch state, not from the error, so an errored feed that is
     * retrying is dropped by the !inProgress filter and emits neither a show nor a hide request.
     */
    private fun FetchState.toErrorDialogInfo()
            : Option<ErrorDialogInfo> =
            this.fetchError.asObj().map {
                ErrorDialogInfo(
                        errorType = it.errorType,
                        trigger = it.trigger,
                        inProgress = this.inProgress)
            }

    /**
     * trigger may be null; it is turned into an Option only when the request is built.
     */
    private data class ErrorDialogInfo(
            val errorType: FetchOrUploadErrorType,
            val trigger: Trigger?,
            val inProgress: Boolean
    )
}
