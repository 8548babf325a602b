/*
 * Satisfies the crash-reporting interface while discarding everything: each call only writes a
 * fixed Timber debug line.
 */
package de.caldetix.yana.common.providers

import timber.log.Timber

class NoOpCrashlyticsProvider : ICrashlyticsProvider {
    override fun log(tag: String?, msg: String) =
        Timber.d("Ignore logging.")

    override fun logException(throwable: Throwable) =
        Timber.d("Ignore logging an exception.")
}
