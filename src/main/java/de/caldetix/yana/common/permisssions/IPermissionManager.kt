/*
 * Contract for an activity-bound permission helper that observes the lifecycle, accepts permission
 * results forwarded by the activity, and runs an action once permissions are granted.
 */
package de.caldetix.yana.common.permisssions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import de.caldetix.yana.internal.providers.IWrapper

interface IPermissionManager : DefaultLifecycleObserver {
    fun initWith(owner: IWrapper<AppCompatActivity>)
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
    fun requestThenRun(permissions: List<String>, failAction: () -> Unit, action: () -> Unit)
}
