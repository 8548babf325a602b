package de.caldetix.yana.internal.models

/**
 * Singleton case of the initial-fetch branch that marks an empty result.
 */
object FetchingEmptyState : FetchingInitState()
