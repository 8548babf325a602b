/*
 * Turns article fetch state and category upload status into one stream of requests to show or hide
 * an error dialog. Show requests come from an article error, where a my news error wins over a top
 * news error, and from any category upload failure. Hide requests come whenever no article fetch
 * has errored or no category failure is present. The request builder creates every emitted
 * request, and the class keeps no state beyond its injected collaborators.
 */
package de.caldetix.yana.internal.interactors.dialog.network

import com.google.auto.value.AutoValue

import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.services.article.CombinedFetchState
import de.caldetix.yana.internal.services.article.CombinedFetchStateHelper
import de.caldetix.yana.internal.services.article.FetchOrUploadErrorType
import de.caldetix.yana.internal.services.article.FetchState
import de.caldetix.yana.internal.services.article.IArticleFetchStatusProvider
import de.caldetix.yana.internal.services.article.Trigger
import de.caldetix.yana.internal.services.category.ICategoryUploadStatusProvider
import de.caldetix.yana.internal.utils.option.Option

import javax.inject.Inject

import rx.Observable

class FetchUploadErrorDialogInteractor @Inject constructor(
        private val articleFetchStatusProvider: IArticleFetchStatusProvider,
        private val errorDialogActionRequestBuilder: IErrorDialogActionRequestBuilder,
        private val categoryUploadStatusProvider: ICategoryUploadStatusProvider
) : IFetchUploadErrorDialogInteractor {

    /**
     * The getter builds a new merged stream on each access, and show and hide requests interleave
     * in the order their sources emit.
     */
    override val dialogActionRequestStream: Observable<DialogActionRequest>
        get() = Observable.merge(showErrorDialogStream(), hideErrorDialogStream())

    private fun showErrorDialogStream() =
            showArticleErrorDialogStream()
                    .mergeWith(showCategoryErrorDialogStream())

    /**
     * Errors whose fetch is still in progress are filtered out, so the inProgress value passed to
     * the builder is false for every request here.
     */
    private fun showArticleErrorDialogStream() =
            articleFetchStatusProvider
                    .combinedFetchingStateOnceAndStream
                    .map(this::selectHighestRetryActionScope)
                    .choose()
                    .filter { !it.inProgress() }
                    .map { createDialogActionRequest(it.errorType(), it.trigger(), it.inProgress()) }

    /**
     * Category failures carry no trigger and are always reported as not in progress.
     */
    private fun showCategoryErrorDialogStream() =
            categoryUploadStatusProvider
                    .categoryUploadStatusStream
                    .choose()
                    .map { failure -> createDialogActionRequest(failure.errorType(), Option.none(), false) }

    private fun createDialogActionRequest(
            errorType: FetchOrUploadErrorType,
            trigger: Option<Trigger>,
            inProgress: Boolean
    ) = errorDialogActionRequestBuilder.createShowDialogActionRequest(errorType, trigger, inProgress)

    private fun hideErrorDialogStream() =
            hideArticleErrorDialogStream()
                    .mergeWith(hideCategoriesErrorDialogStream())

    /**
     * Emits a hide request for each combined state in which no fetch has errored.
     */
    private fun hideArticleErrorDialogStream() =
            articleFetchStatusProvider.combinedFetchingStateOnceAndStream
                    .filter { !CombinedFetchStateHelper.hasAnyFetchErrored(it) }
                    .map { errorDialogActionRequestBuilder.createHideDialogActionRequest() }

    /**
     * An empty upload status means there is no current failure, so each such status produces a
     * hide request.
     */
    private fun hideCategoriesErrorDialogStream() =
            categoryUploadStatusProvider.categoryUploadStatusStream
                    .filter { !it.isSome() }
                    .map { errorDialogActionRequestBuilder.createHideDialogActionRequest() }

    // An error in my news takes precedence over an error in top news.
    private fun selectHighestRetryActionScope(combinedFetchState: CombinedFetchState): Option<ErrorDialogInfo> =
            if (CombinedFetchStateHelper.hasError(combinedFetchState.myNewsFetchState())) {
                toErrorDialogInfo(combinedFetchState.myNewsFetchState())
            } else {
                if (CombinedFetchStateHelper.hasError(combinedFetchState.topNewsFetchState())) {
                    toErrorDialogInfo(combinedFetchState.topNewsFetchState())
                } else {
                    // Neither section has an error, so this state yields no dialog info.
                    Option.none()
                }
            }

    /**
     * Returns none when the state carries no fetch error. Otherwise it copies the error type and
     * trigger together with the state's own inProgress flag.
     */
    private fun toErrorDialogInfo(fetchState: FetchState): Option<ErrorDialogInfo> =
            fetchState.fetchError().map {
                ErrorDialogInfo.create(it.errorType(),
                        Option.ofObj(it.trigger()), fetchState.inProgress())
            }

    /**
     * Holds what a show request needs. AutoValue generates the implementation with value-based
     * equals and hashCode.
     */
    @AutoValue
    abstract class ErrorDialogInfo {

        abstract fun errorType(): FetchOrUploadErrorType
        abstract fun trigger(): Option<Trigger>
        abstract fun inProgress(): Boolean

        companion object {

            /**
             * Factory that delegates to the AutoValue-generated subclass.
             */
            fun create(
                    errorType: FetchOrUploadErrorType,
                    trigger: Option<Trigger>,
                    inProgress: Boolean
            ): ErrorDialogInfo {
                return AutoValue_FetchUploadErrorDialogInteractor_ErrorDialogInfo(
                        errorType,
                        trigger,
                        inProgress
                )
            }
        }
    }
}
