/*
 * Extension functions that turn network JSON results into view-model values, one per result kind.
 */
package de.caldetix.yana.search.mvi.viewmodel

import de.caldetix.yana.network.api.json.NewsResult
import de.caldetix.yana.network.api.json.SearchAd
import de.caldetix.yana.network.api.json.WebPage

fun NewsResult.toItemViewModel(): NewsSearchItemViewModel {
  // A missing image or thumbnail gives a null image; an empty provider list gives an empty
  // provider.
  return NewsSearchItemViewModel(
      name, url, image?.thumbnail?.contentUrl, urlPingSuffix, description, provider.firstOrNull()?.name
      ?: "", datePublished
  )
}

/**
 * Named arguments, so the parameter order need not match the ad's fields.
 */
fun SearchAd.toItemViewModel(): AdSearchItemViewModel {
  return AdSearchItemViewModel(
      id = id,
      rank = rank,
      url = url,
      position = position,
      type = type,
      displayUrl = displayUrl,
      description = description,
      title = title
  )
}

fun WebPage.toItemViewModel(): WebSearchItemViewModel {
  return WebSearchItemViewModel(
      id,
      name,
      url,
      displayUrl,
      snippet
  )
}
