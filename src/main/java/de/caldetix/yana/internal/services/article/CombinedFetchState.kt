/*
 * Holds the top-news and my-news fetch states, both idle by default.
 */
package de.caldetix.yana.internal.services.article

data class CombinedFetchState(
    val topNewsFetchState: FetchState = FetchState(),
    val myNewsFetchState: FetchState = FetchState()
)
