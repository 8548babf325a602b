/*
 * Forwards each Timber log call to the Crashlytics provider as a log line and, at ERROR priority
 * or higher, also reports the throwable unless the ignore list matches it.
 */
package de.caldetix.yana.common.instrumentation

import android.util.Log

import de.caldetix.yana.common.providers.ICrashlyticsProvider
import de.caldetix.yana.internal.utils.asObj

import timber.log.Timber

/**
 * Tree to handle Fabric.Crashlytics reports from Timber-Calls.
 */
class CrashlyticsReportingTree(
    private val crashlytics: ICrashlyticsProvider,
    private val ignoredExceptions: IIgnoredExceptions)
    : Timber.Tree() {

    override fun log(priority: Int,
                     tag: String?,
                     message: String,
                     throwable: Throwable?) {

        crashlytics.log(tag, message)
        // WARN and lower priorities leave only the log line, with no exception report.
        if (priority >= Log.ERROR) {
            reportProblem(throwable)
        }
    }

    private fun reportProblem(throwable: Throwable?) {
        throwable.asObj()
            .filter { !ignoredExceptions.isIgnored(it) }
            .ifSome { crashlytics.logException(it) }
    }
}
