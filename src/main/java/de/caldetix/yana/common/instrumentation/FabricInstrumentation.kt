/*
 * Registers the injected crashlytics provider when initialised, after logging a debug line;
 * disposing does nothing.
 */
package de.caldetix.yana.common.instrumentation

import de.caldetix.yana.common.providers.ICrashlyticsProvider
import de.caldetix.yana.internal.instrumentations.Instrumentation

import javax.inject.Inject

import timber.log.Timber

class FabricInstrumentation @Inject constructor (
    private val crashlytics : ICrashlyticsProvider
) : Instrumentation {

    /**
     * No teardown happens, so the registration stays in place after dispose.
     */
    override fun dispose() {}

    override fun initialise() {
        Timber.d("Initialise Crashlytics.")

        crashlytics.register()
    }
}
