package de.caldetix.yana.internal.models

/**
 * Singleton case of the initial-fetch branch for a fetch in progress.
 */
object FetchingLoadingState : FetchingInitState()
