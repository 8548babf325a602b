package de.caldetix.yana.common.services.article

import de.caldetix.yana.internal.services.article.CombinedFetchState
import de.caldetix.yana.internal.services.article.FetchState

object CombinedFetchStateHelper {
    @JvmStatic
    fun hasAnyFetchErrored(combinedFetchState: CombinedFetchState) =
            hasError(combinedFetchState.myNewsFetchState) || hasError(combinedFetchState.topNewsFetchState)

    @JvmStatic
    fun hasError(fetchState: FetchState) = fetchState.fetchError != null
}
