/*
 * A MoreFetchingState for a failed fetch, carrying what was thrown.
 */
package de.caldetix.yana.internal.models

data class FetchingErrorMoreState(val error: Throwable) : MoreFetchingState()
