package de.caldetix.yana.search.mvi

import de.caldetix.yana.mvi.EventIntention
import de.caldetix.yana.search.mvi.viewmodel.AdSearchItemViewModel
import de.caldetix.yana.search.mvi.viewmodel.NewsSearchItemViewModel

/**
 * Intention - search completed with success.
 * @property query the query string
 * @property results the result list
 * @property adResults the ad result list
 */
data class SearchCompletedSuccessIntention(
        val query: String,
        val results: List<NewsSearchItemViewModel>,
        val adResults: List<AdSearchItemViewModel>) : SearchCompletedIntention(), EventIntention
