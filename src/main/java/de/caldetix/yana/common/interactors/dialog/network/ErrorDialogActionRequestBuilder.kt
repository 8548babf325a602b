/*
 * Builds the dialog requests shown for article fetch or upload failures, plus the request that
 * hides that dialog. Both show variants assemble a DialogAppearance from a message chosen by error
 * type and loading state, a retry label from resources, a dialog type and a retry action. They
 * differ only in whether the action is built from a Trigger or passed in ready-made.
 */
package de.caldetix.yana.common.interactors.dialog.network

import de.caldetix.yana.common.R
import de.caldetix.yana.internal.Constants
import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest
import de.caldetix.yana.internal.interactors.dialog.DialogAppearance
import de.caldetix.yana.internal.interactors.dialog.DialogVisibility
import de.caldetix.yana.internal.interactors.dialog.network.IErrorDialogActionRequestBuilder
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.services.IUserLoginService
import de.caldetix.yana.internal.services.article.FetchOrUploadErrorType
import de.caldetix.yana.internal.services.article.IArticleUpdater
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService
import de.caldetix.yana.internal.services.article.Trigger
import de.caldetix.yana.internal.utils.option.Option

import javax.inject.Inject

import rx.functions.Action0

import timber.log.Timber

class ErrorDialogActionRequestBuilder @Inject constructor(
        private val resourceProvider: IResourceProvider,
        private val topNewsArticlesService: ITopNewsArticlesService,
        private val loginService: IUserLoginService,
        private val articleUpdater: IArticleUpdater) : IErrorDialogActionRequestBuilder {

    /**
     * The retry action is derived from the trigger, and an empty trigger yields a dialog whose
     * action is null.
     */
    override fun createShowDialogActionRequest(fetchOrUploadFailure: FetchOrUploadErrorType, trigger: Option<Trigger>, isLoading: Boolean) =
            DialogActionRequest(
                    createShowDialogAppearance(fetchOrUploadFailure, trigger, isLoading),
                    DialogVisibility.SHOW)

    /**
     * Uses the caller's action as given, without the login step that the trigger-based actions
     * add.
     */
    override fun createShowDialogActionRequest(featOrUploadError: FetchOrUploadErrorType, action: Action0, isLoading: Boolean) =
            DialogActionRequest(
                    createShowDialogAppearance(featOrUploadError, action, isLoading),
                    DialogVisibility.SHOW)

    override fun createHideDialogActionRequest() =
            DialogActionRequest(null, DialogVisibility.HIDE)

    private fun createShowDialogAppearance(type: FetchOrUploadErrorType, trigger: Option<Trigger>, isLoading: Boolean): DialogAppearance {
        val message = type.toMessage(isLoading)
        val dialogType = isLoading.toDialogType()
        val actionMessage = toActionMessage()
        val action = trigger.map { it.toAction() }.orNull()
        return DialogAppearance(message, actionMessage, action, dialogType)
    }

    private fun createShowDialogAppearance(type: FetchOrUploadErrorType, action: Action0, isLoading: Boolean): DialogAppearance {
        val message = type.toMessage(isLoading)
        val dialogType = isLoading.toDialogType()
        val actionMessage = toActionMessage()
        return DialogAppearance(message, actionMessage, action, dialogType)
    }

    /**
     * Example: NTK_AND_BREAKING_ONLY retries through the top news service alone, while every other
     * trigger reloads articles through the updater with that same trigger.
     */
    private fun Trigger.toAction() =
            if (this == Trigger.NTK_AND_BREAKING_ONLY) fetchNtkAndBreakingOnly()
            else fetchAll(this)

    private fun fetchAll(trigger: Trigger) =
            Action0 {
                // Starts a login first when the user is not logged in; the reload follows in both
                // cases.
                if (!loginService.isLoggedIn) {
                    loginService.loginUser()
                }
                articleUpdater.reloadArticles(trigger)
            }

    private fun fetchNtkAndBreakingOnly() =
            Action0 {
                // Same login check as in fetchAll, followed by a fetch of only the top news
                // articles.
                if (!loginService.isLoggedIn) {
                    loginService.loginUser()
                }
                topNewsArticlesService.fetchArticles()
            }

    /**
     * true selects the progress dialog type, and false selects the action type.
     */
    private fun Boolean.toDialogType() = if (this) Constants.Dialog.Type.PROGRESS else Constants.Dialog.Type.ACTION

    private fun toActionMessage() = resourceProvider.getString(R.string.article_offline_retry)

    /**
     * While loading, the error type is ignored and the generic loading message is used; otherwise
     * the type picks the message.
     */
    private fun FetchOrUploadErrorType.toMessage(isLoading: Boolean) =
            if (isLoading) toLoadingMsg() else toErrorMessage(this)

    private fun toLoadingMsg() = resourceProvider.getString(R.string.snackbar_error_loading)

    /**
     * OFFLINE, NETWORK and the group of HTTP, UNKNOWN and CONVERSION each map to a message, and
     * only the offline string receives an extra format argument.
     */
    private fun toErrorMessage(fetchOrUploadFailure: FetchOrUploadErrorType) = when(fetchOrUploadFailure) {
        FetchOrUploadErrorType.OFFLINE -> {
            resourceProvider.getString(R.string.snackbar_error_offline, "\uD83D\uDE30")
        }
        FetchOrUploadErrorType.NETWORK -> {
            resourceProvider.getString(R.string.snackbar_error_connectivity)
        }
        FetchOrUploadErrorType.HTTP, FetchOrUploadErrorType.UNKNOWN, FetchOrUploadErrorType.CONVERSION -> {
            resourceProvider.getString(R.string.snackbar_error_backend)
        }
        else -> {
            Timber.e("Unsupported Fetch Error Type: %s", fetchOrUploadFailure)
            resourceProvider.getString(R.string.snackbar_error_backend)
        }
    }
}
