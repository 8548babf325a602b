/*
 * Logs a throwable through Timber at error level with a fixed GCM message.
 */
package de.caldetix.yana.fragments.settings

import timber.log.Timber

internal object GcmMessageErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) = Timber.e(t, "There was an error handling GCM Message")
}
