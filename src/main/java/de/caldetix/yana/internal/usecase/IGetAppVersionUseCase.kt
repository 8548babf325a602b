package de.caldetix.yana.internal.usecase

/**
 * Returns the current app version.
 */
interface IGetAppVersionUseCase {
    /**
     * Synchronous; needs no scheduler or subscription.
     */
    operator fun invoke(): String
}
