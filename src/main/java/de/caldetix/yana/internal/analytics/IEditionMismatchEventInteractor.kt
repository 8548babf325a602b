package de.caldetix.yana.internal.analytics

/**
 * Reports a deep link whose edition differs from the user's one.
 */
interface IEditionMismatchEventInteractor {
    fun editionMismatch(edition: String)
}
