package de.caldetix.yana.search.mvi

import de.caldetix.yana.search.mvi.viewmodel.WebSearchItemViewModel

/**
 * Intention - search web item has been clicked.
 * @property model the clicked web item model
 */
data class SearchWebClickedIntention(val model: WebSearchItemViewModel) : SearchItemClickedIntention(model.url)
