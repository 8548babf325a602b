/*
 * Requests runtime permissions through an activity and runs an action once they are held.
 * requestThenRun checks each permission and runs the action at once if none is missing. Otherwise
 * it stores a handler under a request code and asks the activity. The activity forwards the answer
 * to onRequestPermissionsResult, which parks it until onResume hands it to the handler. initWith
 * must run before any request, because the requester and checker lambdas are lateinit.
 */
package de.caldetix.yana.common.permisssions

import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import de.caldetix.yana.internal.providers.IWrapper
import javax.inject.Inject
import kotlin.math.abs

class PermissionManager
@Inject constructor() : IPermissionManager {
    // Handlers waiting for a system answer, keyed by request code; an entry leaves the map when
    // its result arrives.
    private val requestedPermissionHandlers = HashMap<Int, PermissionHandler>()
    // Results received but not yet delivered; a second result under the same code replaces the
    // first.
    private val pendingResults = HashMap<Int, PermissionResult>()
    lateinit var permissionRequester: (Array<String>, Int) -> Unit
    lateinit var permissionChecker: (String) -> Boolean

    override fun initWith(owner: IWrapper<AppCompatActivity>) {
        permissionRequester = { permissions, requestCode ->
            owner.provide().requestPermissions(permissions, requestCode)
        }
        permissionChecker = { permission ->
            owner.provide().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        }
    }

    // Results are delivered once the owner is resumed again
    override fun onResume(owner: LifecycleOwner) {
        // Several pending results run in HashMap order, not in the order they were requested.
        pendingResults.values.forEach { it.onPermissionResult() }
        pendingResults.clear()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Codes without a stored handler, such as results for requests made elsewhere, are
        // ignored.
        if (requestedPermissionHandlers.containsKey(requestCode)) {
            val handler = requestedPermissionHandlers.remove(requestCode)!!
            pendingResults[requestCode] = PermissionResult(handler, permissions, grantResults)
        }
    }

    private fun request(permissions: List<String>, handler: PermissionHandler, action: () -> Unit) {
        // Only permissions the checker reports as not granted are requested; if none remain, the
        // action runs immediately.
        val permissionsToRequest = permissions.filterNot { permissionChecker(it) }.toTypedArray()

        if (permissionsToRequest.isEmpty()) {
            action()
        } else {
            // Request codes are limited to 16 bits
            val requestCode = abs(handler.hashCode().toShort().toInt())
            requestedPermissionHandlers[requestCode] = handler
            permissionRequester(permissionsToRequest, requestCode)
        }
    }

    override fun requestThenRun(permissions: List<String>, failAction: () -> Unit, action: () -> Unit) {
        // The action goes in twice: request runs it directly when nothing is missing, and the
        // handler runs it after a granted result.
        request(permissions, RequiredPermissionsHandler(failAction, action), action)
    }

    private class PermissionResult(
        private val permissionHandler: PermissionHandler,
        private val resultPermissions: Array<String>,
        private val grantResults: IntArray
    ) {
        fun onPermissionResult() {
            permissionHandler.onPermissionResult(resultPermissions, grantResults)
        }
    }
}
