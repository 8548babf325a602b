/*
 * Declares opening a search ad URL with an ActivityOpenMode.
 */
package de.caldetix.yana.internal.providers.interfaces

import de.caldetix.yana.internal.beans.ActivityOpenMode

interface ISearchAdBrowserInteractor {

    fun openSearchAd(url: String, openMode: ActivityOpenMode)
}
