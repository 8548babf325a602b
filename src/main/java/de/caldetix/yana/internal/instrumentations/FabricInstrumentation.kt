/*
 * Registers the Crashlytics provider when initialise is called, right after writing a Timber debug
 * line, while dispose releases nothing.
 */
package de.caldetix.yana.internal.instrumentations

import de.caldetix.yana.internal.providers.ICrashlyticsProvider

import javax.inject.Inject

import timber.log.Timber

class FabricInstrumentation @Inject constructor(
    private val crashlytics: ICrashlyticsProvider
) : Instrumentation {

    override fun initialise() {
        Timber.d("Initialise Crashlytics.")
        crashlytics.register()
    }

    override fun dispose() {
        // no need to dispose
    }
}
