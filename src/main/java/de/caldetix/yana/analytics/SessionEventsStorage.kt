/*
 * Keeps the last session close time in a private SharedPreferences file. A read returns 0 when
 * nothing has been stored, and a write uses apply, which saves to disk asynchronously.
 */
package de.caldetix.yana.analytics

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class SessionEventsStorage @Inject constructor(context: Context) : ISessionEventsStorage {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(SESSION_EVENTS_PREF, Context.MODE_PRIVATE)

    override var lastSessionCloseTime: Long
        get() = prefs.getLong(LAST_SESSION_CLOSE_TIME, 0L)
        set(closeTime) {
            prefs.edit().putLong(LAST_SESSION_CLOSE_TIME, closeTime).apply()
        }

    companion object {
        private const val SESSION_EVENTS_PREF = "SessionEventsStorage"
        private const val LAST_SESSION_CLOSE_TIME = "last_session_close_time"
    }
}
