package de.caldetix.yana.internal.search.mvi

import de.caldetix.yana.internal.search.mvi.viewmodel.NewsSearchItemViewModel

/**
 * [SearchItemClickedIntention] that represents the event when a non ad in the search results
 * is clicked
 * @param model The [NewsSearchItemViewModel] that the user has selected
 */
data class SearchNewsClickedIntention(
    val model: NewsSearchItemViewModel
) : SearchItemClickedIntention(model.url)
