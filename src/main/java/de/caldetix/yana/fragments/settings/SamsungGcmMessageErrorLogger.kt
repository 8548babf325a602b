/*
 * Logs a throwable through Timber at error level, labelled as a Samsung GCM message failure.
 */
package de.caldetix.yana.fragments.settings

import timber.log.Timber

internal object SamsungGcmMessageErrorLogger : (Throwable) -> Unit {

    override fun invoke(t: Throwable) =
        Timber.e(t, "There was an error handling Samsung GCM Message")
}
