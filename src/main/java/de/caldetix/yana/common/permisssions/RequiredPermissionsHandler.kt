/*
 * Runs the success action only when every requested permission was granted, and runs the failure
 * action otherwise.
 */
package de.caldetix.yana.common.permisssions

import android.content.pm.PackageManager

class RequiredPermissionsHandler(
    private val failAction: () -> Unit,
    private val action: () -> Unit
) : PermissionHandler {
    override fun onPermissionResult(permissions: Array<String>, grantResults: IntArray) {
        // Any single denial runs failAction; an empty grantResults counts as denied.
        val failedPermissions = grantResults.indices.filter { grantResults[it] != PackageManager.PERMISSION_GRANTED }

        // Example: grantResults [GRANTED, DENIED] leaves failed index 1, so failAction runs.
        if (grantResults.isNotEmpty() && failedPermissions.isEmpty()) {
            action()
        } else {
            failAction()
        }
    }
}
