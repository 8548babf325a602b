package de.caldetix.yana.internal.instrumentations

import de.caldetix.yana.internal.services.interfaces.IService

/**
 * Instrumentation in order to have a central place to configure instrumentation
 * like Firebase and Crashlytics.
 */
interface Instrumentation : IService {
    /**
     * Most instrumentations hold nothing to release.
     */
    override fun dispose() = Unit
}
