/*
 * Opens each of two preference stores only on first access, through PrefsProvider.
 */
package app.device

import android.content.Context
import android.content.SharedPreferences

class PrefsStore(val context: Context) {
    val applicationPreferences: SharedPreferences by lazy(PrefsProvider(this, 0))
    val internalPreferences: SharedPreferences by lazy(PrefsProvider(this, 1))
}
