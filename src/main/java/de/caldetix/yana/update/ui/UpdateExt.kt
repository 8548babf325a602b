/*
 * Maps Play install and update info onto Update.State, and supplies the checks DefaultUpdate uses
 * to choose a flow.
 */
package de.caldetix.yana.update.ui

import android.app.Activity

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Any install status not listed maps to Failed.
 */
internal fun InstallState.getState(): Update.State = when (installStatus()) {
    InstallStatus.PENDING -> Update.State.Pending
    InstallStatus.DOWNLOADING -> Update.State.Downloading(progress)
    InstallStatus.DOWNLOADED -> Update.State.Downloaded
    InstallStatus.INSTALLING -> Update.State.Installing
    InstallStatus.INSTALLED -> Update.State.Installed
    InstallStatus.FAILED -> Update.State.Failed
    InstallStatus.CANCELED -> Update.State.Cancelled
    else -> Update.State.Failed
}

/**
 * Any result code other than OK or canceled counts as Failed.
 */
internal fun getState(resultCode: Int): Update.State = when (resultCode) {
    Activity.RESULT_OK -> Update.State.Accepted
    Activity.RESULT_CANCELED -> Update.State.Cancelled
    else -> Update.State.Failed
}

/**
 * Ratio of downloaded to total bytes, capped at 1. For example, 25 of 100 gives 0.25. 0 of 0 is
 * NaN and reads as 1, and 5 of 0 is infinity, which is capped to 1.
 */
private val InstallState.progress
    get() = (bytesDownloaded().toFloat() / totalBytesToDownload())
        .let { if (it.isNaN()) 1f else it.coerceAtMost(1f) }

/**
 * Final statuses after which DefaultUpdate unregisters its listener.
 */
internal val InstallState.finished: Boolean
    get() = when (installStatus()) {
        InstallStatus.INSTALLED -> true
        InstallStatus.FAILED -> true
        InstallStatus.CANCELED -> true
        else -> false
    }

/**
 * Both checks require an update to be available and that flow type to be allowed.
 */
internal val AppUpdateInfo.availableImmediate: Boolean
    get() = available && isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)

internal val AppUpdateInfo.availableFlexible: Boolean
    get() = available && isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)

internal val AppUpdateInfo.available: Boolean
    get() = updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE

/**
 * A null staleness from Play becomes -1 before RequestUseCase sees it.
 */
internal val AppUpdateInfo.staleDays: Int
    get() = clientVersionStalenessDays() ?: -1
