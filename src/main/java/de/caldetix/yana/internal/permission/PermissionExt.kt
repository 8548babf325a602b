/*
 * Activity extensions that check, request and decode the notification permission.
 * requestNotificationPermission gates on a process-wide flag and the API level, then calls
 * granted, which maps the Id to its manifest string and compares the check result with
 * PERMISSION_GRANTED, and calls request only when that is false. The activity's own result
 * callback must forward to onRequestPermissionsResult, which ignores other request codes and turns
 * each returned name and grant code into a DefaultPermission.
 */
package de.caldetix.yana.internal.permission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicBoolean

private const val REQUEST_PERMISSION_CODE = 1001

// Used to ensure the notification permission prompt is shown only once per app session.
private val ONCE_PER_SESSION = AtomicBoolean(false)

/**
 * Requests the notification permission (`POST_NOTIFICATIONS`) on API 33+ devices,
 * but only once per app session and only if the permission has not already been granted.
 */
fun Activity.requestNotificationPermission() {
    // getAndSet flips the flag before any other check, so even a call on a device below API 33
    // uses up the session's single attempt.
    if (ONCE_PER_SESSION.getAndSet(true)) return
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return

    val id = Permission.Id.Notification
    when (granted(id)) {
        true -> return
        false -> request(id)
    }
}

fun Activity.request(id: Permission.Id) {
    requestPermissions(
        arrayOf(id.stringRes),
        REQUEST_PERMISSION_CODE
    )
}

fun Activity.granted(id: Permission.Id): Boolean =
    ContextCompat.checkSelfPermission(this, id.stringRes).result

fun Activity.onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grants: IntArray,
    result: (List<Permission>) -> Unit,
) {
    when (requestCode) {
        // Permissions and grants are paired by index, so grants must be at least as long as
        // permissions.
        REQUEST_PERMISSION_CODE -> result(
            permissions.toList().mapIndexed { i, p ->
                toPermission(requestCode, p, grants[i])
            }
        )
    }
}

private fun toPermission(code: Int, permissions: String, result: Int) =
    DefaultPermission(
        code = code,
        id = permissions.id,
        grant = result.result
    )

private fun String.isNotification(): Boolean =
    this == "android.permission.POST_NOTIFICATIONS"

private val Permission.Id.stringRes get(): String = when (this) {
    Permission.Id.Notification -> "android.permission.POST_NOTIFICATIONS"
    else -> ""
}

private val String.id: Permission.Id get() = when {
    this.isNotification() -> Permission.Id.Notification
    else -> Permission.Id.Undef
}

/**
 * Any code other than PERMISSION_GRANTED, such as PERMISSION_DENIED, counts as not granted.
 */
private val Int.result: Boolean get() = PackageManager.PERMISSION_GRANTED == this
