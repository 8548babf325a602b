/*
 * Drives Play in-app updates for one activity and reports progress through a single state
 * callback. request fetches update info and lets RequestUseCase pick a mode from the staleness
 * days. It then starts an immediate flow, or a flexible flow with an install listener, or reports
 * NoAction. onResume finishes a downloaded update or re-enters one still installing, and
 * onActivityResult maps the flow's result. Call setOnState before request, because the default
 * callback drops every state.
 */
package de.caldetix.yana.update.ui

import android.app.Activity
import android.content.Intent

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus

import de.caldetix.yana.update.usecase.RequestUseCase

internal class DefaultUpdate(
    private val activity: () -> Activity,
    private val request: RequestUseCase
) : Update {

    /**
     * Lazy, so the activity supplier is called only on first use.
     */
    private val manager by lazy { AppUpdateManagerFactory.create(activity()) }
    private var onState: (Update.State) -> Unit = { }
    /**
     * One listener instance is kept so the same object can be unregistered later.
     */
    private val listener = InstallStateUpdatedListener(::listenStates)

    override fun setOnState(onState: (Update.State) -> Unit) {
        this.onState = onState
    }

    override fun request() {
        manager
            .appUpdateInfo
            .addOnSuccessListener { info ->
                val mode = request.invoke(info.staleDays)
                // Mandatory needs immediate allowed and optional needs flexible allowed. Any other
                // mix, such as mandatory with only flexible allowed, reports NoAction.
                when {
                    mode.isMandatory() && info.availableImmediate -> request(info, type = AppUpdateType.IMMEDIATE)
                    mode.isOptional() && info.availableFlexible -> {
                        // Registered before the flexible flow starts so download progress reaches
                        // onState. listenStates removes it once the status is final.
                        manager.registerListener(listener)
                        request(info, type = AppUpdateType.FLEXIBLE)
                    }
                    else -> onState(Update.State.NoAction)
                }
            }
    }

    override fun onResume() {
        manager
            .appUpdateInfo
            .addOnSuccessListener(::complete)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for any other request code are ignored.
        if (requestCode == REQUEST_CODE) {
            onState(getState(resultCode = resultCode))
        }
    }

    private fun complete(info: AppUpdateInfo) {
        when (info.installStatus()) {
            // A finished flexible download reports Stalled, then asks Play to install it.
            InstallStatus.DOWNLOADED -> {
                onState(Update.State.Stalled)
                manager.completeUpdate()
            }
            // An update still installing on resume is re-entered through the immediate flow.
            InstallStatus.INSTALLING -> {
                onState(Update.State.Stalled)
                request(info, type = AppUpdateType.IMMEDIATE)
            }
            else -> Unit
        }
    }

    private fun request(info: AppUpdateInfo, type: Int) = manager.startUpdateFlowForResult(
        info,
        type,
        activity(),
        REQUEST_CODE
    )

    private fun listenStates(state: InstallState) {
        onState(state.getState())

        // Installed, failed or cancelled ends the listener's work.
        if (state.finished) {
            manager.unregisterListener(listener)
        }
    }

    private companion object {
        private const val REQUEST_CODE = 1002
    }
}
