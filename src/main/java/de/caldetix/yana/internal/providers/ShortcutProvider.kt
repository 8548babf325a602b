/*
 * Asks the launcher to pin a home screen shortcut that opens HomeActivity, and gets a broadcast
 * back once the shortcut is pinned. create() wraps the request in a Completable, so nothing
 * happens until it is subscribed. It completes once the request is handed to the system, not when
 * the user accepts it. Callers can read isRequestingShortcutsEnabled first, because pinning only
 * works on launchers that support it.
 */
package de.caldetix.yana.internal.providers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import de.caldetix.yana.R
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.android.broadcasts.ShortcutCreatedBroadcastReceiver
import de.caldetix.yana.common.providers.interfaces.IShortcutProvider

import io.reactivex.Completable

import javax.inject.Inject

class ShortcutProvider @Inject constructor(
    private val context: Context
) : IShortcutProvider {

    override fun create(): Completable = Completable.fromAction(this::createShortcut)

    /**
     * A getter, so support is checked against the current launcher on every read.
     */
    override val isRequestingShortcutsEnabled get() = ShortcutManagerCompat.isRequestPinShortcutSupported(context)

    private fun createShortcut() {
        ShortcutManagerCompat.requestPinShortcut(
                context,
                getShortcutIntent(),
                getShortcutCreatedPendingIntent().intentSender
        )
    }

    private fun getShortcutIntent(): ShortcutInfoCompat {
        val intent = Intent(context, HomeActivity::class.java).apply {
            // Shortcut intents must carry an action, so ACTION_MAIN is set; the extra marks the
            // launch as coming from this shortcut.
            action = Intent.ACTION_MAIN
            putExtra("de.caldetix.yana.extra.LAUNCHER_ID", "de.caldetix.yana.shortcut")
        }

        // The fixed id means repeated requests refer to the same shortcut rather than adding new
        // ones.
        return ShortcutInfoCompat.Builder(context, "yana_shortcut_id")
                .setIntent(intent)
                .setShortLabel(context.getString(R.string.app_name))
                .setIcon(IconCompat.createWithResource(context, R.mipmap.ic_launcher))
                .build()
    }

    /**
     * The system fires this intent sender only after the shortcut is pinned, delivering it to
     * ShortcutCreatedBroadcastReceiver. FLAG_IMMUTABLE is required from Android 12 on. With
     * request code 0, every call yields the same PendingIntent.
     */
    private fun getShortcutCreatedPendingIntent(): PendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, ShortcutCreatedBroadcastReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE
    )
}
