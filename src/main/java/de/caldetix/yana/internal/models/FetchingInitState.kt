package de.caldetix.yana.internal.models

/**
 * Sealed initial-fetch branch, with loading, empty and success cases defined alongside it.
 */
sealed class FetchingInitState : FetchingState()
