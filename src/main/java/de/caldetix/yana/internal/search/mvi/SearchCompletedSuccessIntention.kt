package de.caldetix.yana.internal.search.mvi

import de.caldetix.yana.internal.search.mvi.viewmodel.AdSearchItemViewModel
import de.caldetix.yana.internal.search.mvi.viewmodel.NewsSearchItemViewModel

/**
 * [EventIntention] that represents the completed and successful result of any search call
 * @param query The query that has been searched for with its result
 * @param results The non ad search result
 * @param adResults The ad search result
 */
data class SearchCompletedSuccessIntention(
    val query: String,
    val results: List<NewsSearchItemViewModel>,
    val adResults: List<AdSearchItemViewModel>
) : SearchCompletedIntention(), SearchEventIntention
