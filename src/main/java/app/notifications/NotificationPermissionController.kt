/*
 * Tracks the POST_NOTIFICATIONS permission in a Compose state that is read once at construction
 * through checkPermissionStatus. status reads that state, and none of the code here refreshes it;
 * callers assign statusState.value themselves. requestPermission needs launcher to be set first.
 */
package app.notifications

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class NotificationPermissionController(
    private val context: Context,
    private val activity: Activity

) : PermissionController {

    var launcher: ActivityResultLauncher<String>? = null
    val statusState = mutableStateOf(value = checkPermissionStatus())

    override val status: PermissionStatus
        get() = statusState.value

    override fun requestPermission() {
        // launch returns Unit, so the elvis only fires when launcher is null, which throws
        // IllegalStateException.
        launcher?.launch(Manifest.permission.POST_NOTIFICATIONS)
            ?: throw IllegalStateException("ActivityResultLauncher cannot be null")
    }

    fun checkPermissionStatus(): PermissionStatus {
        return if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            PermissionStatus.Granted
        } else {
            val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.POST_NOTIFICATIONS
            )
            // The rationale flag is true when the system advises explaining the permission before
            // asking again.
            PermissionStatus.Denied(shouldShowRationale = shouldShowRationale)
        }
    }
}
