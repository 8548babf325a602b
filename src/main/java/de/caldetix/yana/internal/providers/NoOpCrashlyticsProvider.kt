/*
 * Crash reporting that ignores messages and exceptions, writing only a Timber note for each call
 * and for registration.
 */
package de.caldetix.yana.internal.providers

import timber.log.Timber

class NoOpCrashlyticsProvider() : ICrashlyticsProvider {
    override fun log(priority: Int, tag: String?, msg: String) {
        Timber.d("Ignore logging.")
    }

    override fun logException(throwable: Throwable) {
        Timber.d("Ignore logging an exception.")
    }

    override fun register() {
        Timber.i("Registered No Op version of Crashlytics.")
    }
}
