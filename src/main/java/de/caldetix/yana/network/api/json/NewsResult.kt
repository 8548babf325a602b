/*
 * Holds one news search hit: title, link, providers, publish date, and an image and category that
 * may be null.
 */
package de.caldetix.yana.network.api.json

import java.util.Date

data class NewsResult(val name: String,
                      val url: String,
                      val image: SearchImages?,
                      val urlPingSuffix: String,
                      val description: String,
                      val provider: List<SearchProvider>,
                      val datePublished: Date,
                      val category: String?)
