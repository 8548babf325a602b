package de.caldetix.yana.internal.models

/**
 * A next page arrived; data holds what was fetched.
 */
data class FetchingSuccessMoreState(val data: Any) : MoreFetchingState()
