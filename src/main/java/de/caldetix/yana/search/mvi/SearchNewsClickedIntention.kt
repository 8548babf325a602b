package de.caldetix.yana.search.mvi

import de.caldetix.yana.search.mvi.viewmodel.NewsSearchItemViewModel

/**
 * Intention - search news item has been clicked.
 * @property model the clicked news item model
 */
data class SearchNewsClickedIntention(val model: NewsSearchItemViewModel) : SearchItemClickedIntention(model.url)
