package de.caldetix.yana.internal.models

/**
 * Singleton case of the load-more branch that marks an empty result.
 */
object FetchingEmptyMoreState : MoreFetchingState()
