/*
 * A FetchingInitState for a failed fetch, carrying what was thrown.
 */
package de.caldetix.yana.internal.models

data class FetchingErrorState(val error: Throwable) : FetchingInitState()
