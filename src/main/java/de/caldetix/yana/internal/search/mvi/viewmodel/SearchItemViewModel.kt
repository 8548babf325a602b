/*
 * Extension functions turn each kind of network JSON result into its matching view model by
 * passing fields positionally to the constructor.
 */
package de.caldetix.yana.internal.search.mvi.viewmodel

import de.caldetix.yana.network.api.json.NewsResult
import de.caldetix.yana.network.api.json.SearchAd
import de.caldetix.yana.network.api.json.WebPage

fun NewsResult.toItemViewModel(): NewsSearchItemViewModel {
    // This is null if the image or its thumbnail is missing, which leaves the view model's image
    // null.
    val imageUrl = this.image?.thumbnail?.contentUrl
    // Only the first provider is used, and an empty provider list gives an empty string.
    val name = this.provider.firstOrNull()?.name ?: ""
    return NewsSearchItemViewModel(this.name, this.url, imageUrl, this.urlPingSuffix, this.description, name, this.datePublished)
}

fun SearchAd.toItemViewModel(): AdSearchItemViewModel =
    AdSearchItemViewModel(this.id, this.rank, this.url, this.displayUrl, this.description, this.type, this.position, this.title)

fun WebPage.toItemViewModel(): WebSearchItemViewModel =
    WebSearchItemViewModel(this.id, this.name, this.url, this.displayUrl, this.snippet)
