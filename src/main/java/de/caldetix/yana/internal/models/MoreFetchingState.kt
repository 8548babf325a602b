/*
 * Sealed branch of FetchingState that groups the load-more cases.
 */
package de.caldetix.yana.internal.models

sealed class MoreFetchingState : FetchingState()
