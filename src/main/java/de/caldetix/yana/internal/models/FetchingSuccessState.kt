package de.caldetix.yana.internal.models

/**
 * Successful initial fetch; data is untyped and defaults to Unit when it is not given.
 */
data class FetchingSuccessState(val data: Any = Unit) : FetchingInitState()
