package de.caldetix.yana.internal.search.mvi

import de.caldetix.yana.mvi.EventIntention

/**
 * A click event on the [SearchView] that should open an item, that triggered this intention
 * @param url The url that the user has triggered
 */
sealed class SearchItemClickedIntention(val url: String) : EventIntention
