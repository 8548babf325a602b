/*
 * Both methods go to the FirebaseCrashlytics singleton on each call; nothing is kept here.
 */
package de.caldetix.yana.common.providers

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Sends log lines and non-fatal exceptions to Crashlytics.
 */
class CrashlyticsProvider : ICrashlyticsProvider {

    override fun log(logTag: String?, message: String) {
        // Example: tag "Feed" and message "x" give "Feed: x", and a null tag sends "x" alone.
        FirebaseCrashlytics.getInstance().log(if (logTag == null) message else "$logTag: $message")
    }

    override fun logException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
