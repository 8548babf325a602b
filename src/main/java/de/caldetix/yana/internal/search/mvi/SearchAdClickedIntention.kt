package de.caldetix.yana.internal.search.mvi

import de.caldetix.yana.internal.search.mvi.viewmodel.AdSearchItemViewModel

/**
 * [SearchItemClickedIntention] that represents the event when an ad in the search results
 * is clicked
 * @param model The [AdSearchItemViewModel] that the user has selected
 */
data class SearchAdClickedIntention(
    val model: AdSearchItemViewModel
) : SearchItemClickedIntention(model.url)
