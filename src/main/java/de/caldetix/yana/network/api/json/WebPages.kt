/*
 * Holds web page results, empty by default.
 */
package de.caldetix.yana.network.api.json

data class WebPages(val value: List<WebPage> = emptyList())
