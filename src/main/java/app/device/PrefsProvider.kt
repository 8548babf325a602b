/*
 * Builds the SharedPreferences for a PrefsStore on demand: mode 0 gives the app's default
 * preferences, and any other mode gives a separate private named file.
 */
package app.device

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

class PrefsProvider(private val owner: PrefsStore, private val mode: Int) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences = when (mode) {
        0 -> PreferenceManager.getDefaultSharedPreferences(owner.context)
        else -> owner.context.getSharedPreferences("com.criteo.publisher.sdkSharedPreferences", Context.MODE_PRIVATE)
    }
}
