/*
 * A Timber tree that forwards log calls to a wrapped tree. ASSERT, VERBOSE and DEBUG entries are
 * dropped unless the debug log level preference is enabled.
 */
package de.caldetix.yana.internal.instrumentations

import android.util.Log
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import timber.log.Timber

internal class CrashReportingTree(
    private val tree: Timber.Tree,
    private val preferenceProvider: IPreferenceProvider
) : Timber.Tree() {
    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        throwable: Throwable?
    ) {
        // INFO, WARN and ERROR always pass through, and any other priority value is dropped. The
        // tag argument is not forwarded to the wrapped tree.
        when (priority) {
            Log.ASSERT -> if (preferenceProvider.isDebugLogLevelEnabledDebug) {
                tree.wtf(throwable, message)
            }
            Log.VERBOSE -> if (preferenceProvider.isDebugLogLevelEnabledDebug) {
                tree.v(throwable, message)
            }
            Log.DEBUG -> if (preferenceProvider.isDebugLogLevelEnabledDebug) {
                tree.d(throwable, message)
            }
            Log.INFO -> tree.i(throwable, message)
            Log.WARN -> tree.w(throwable, message)
            Log.ERROR -> tree.e(throwable, message)
        }
    }
}
