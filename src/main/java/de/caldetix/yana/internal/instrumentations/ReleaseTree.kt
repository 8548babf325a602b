/*
 * A Timber tree that sends each message to android.util.Log by priority, passing the throwable
 * only for WARN and ERROR and writing ASSERT as an error. Whether a message is logged at all
 * depends on Log.isLoggable for its tag.
 */
package de.caldetix.yana.internal.instrumentations

import android.util.Log
import javax.inject.Inject
import timber.log.Timber

internal class ReleaseTree @Inject constructor() : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        when (priority) {
            Log.VERBOSE -> Log.v(tag, message)
            Log.DEBUG -> Log.d(tag, message)
            Log.INFO -> Log.i(tag, message)
            Log.WARN -> Log.w(tag, message, t)
            Log.ERROR -> Log.e(tag, message, t)
            Log.ASSERT -> Log.e(tag, message)
        }
    }

    override fun isLoggable(tag: String?, priority: Int) =
            Log.isLoggable(tag, priority)
}
