package de.caldetix.yana.mvi.ui

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The pseudo permission ought to be grant only once per session. This variable keeps the
 * session state
 */
private val ASK_ONCE_PER_SESSION = AtomicBoolean(false)

/**
 * Requests the Notification Permission, if the Android SDK >= 33, and if it hasn't been granted.
 */
fun AppCompatActivity.requestNotificationPermission() {
    // getAndSet marks the flag before the check, so only the first call in the process can prompt;
    // later calls do nothing even if the permission is still denied.
    if (!ASK_ONCE_PER_SESSION.getAndSet(true)) {
        val permission = POST_NOTIFICATIONS
        // Below API 33 nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED
        ) {
            this.requestPermissions(
                arrayOf(permission),
                1001
            )
        }
    }
}
