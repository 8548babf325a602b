package de.caldetix.yana.search.mvi

import de.caldetix.yana.search.mvi.viewmodel.AdSearchItemViewModel

/**
 * Intention - search ad has been clicked.
 * @property model the clicked ad model
 */
data class SearchAdClickedIntention(val model: AdSearchItemViewModel) : SearchItemClickedIntention(model.url)
