/*
 * Opens a search ad for a query in the given activity open mode.
 */
package de.caldetix.yana.browser

interface ISearchAdBrowserInteractor {
    fun openSearchAd(searchQuery: String, mode: ActivityOpenMode)
}
