/*
 * Sends an end-of-list intention carrying the search query whenever a scroll leaves the list
 * unable to move further down.
 */
package de.caldetix.yana.fragments.search

import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.mvi.IDispatcher
import de.caldetix.yana.search.mvi.SearchEndOfListReachedIntention

class EndOfListScrollListener(
    private val query: String,
    private val dispatcher: IDispatcher
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A direction of 1 checks downward scrolling. This fires on every scroll callback while
        // the list sits at its bottom.
        if (!recyclerView.canScrollVertically(1)) {
            dispatcher.dispatchIntention(SearchEndOfListReachedIntention(query))
        }
    }
}
