package de.caldetix.yana.bixby.pulling

import androidx.annotation.CheckResult

/**
 * Checks whether a user has opened the app since this app got installed.
 */
interface IIsAppOpenedOnceUseCase {

    /**
     * Synchronously ensures whether this is true
     */
    @CheckResult
    operator fun invoke(): Boolean
}
