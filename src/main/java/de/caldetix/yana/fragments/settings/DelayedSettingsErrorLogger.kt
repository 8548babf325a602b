/*
 * Logs a failure to add settings as a Timber warning that carries the throwable.
 */
package de.caldetix.yana.fragments.settings

import timber.log.Timber

object DelayedSettingsErrorLogger : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Timber.w(e, "Cannot add settings")
    }
}
