/*
 * Web result click; passes model.url to SearchItemClickedIntention, so OpenSearchItemProcessor
 * opens it in the URL browser.
 */
package de.caldetix.yana.internal.search.mvi

import de.caldetix.yana.internal.search.mvi.viewmodel.WebSearchItemViewModel

data class SearchWebClickedIntention(
        val model: WebSearchItemViewModel
) : SearchItemClickedIntention(model.url)
