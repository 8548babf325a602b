/*
 * Callback that receives the permissions and grant results of one completed request.
 */
package de.caldetix.yana.common.permisssions

interface PermissionHandler {
    fun onPermissionResult(permissions: Array<String>, grantResults: IntArray)
}
