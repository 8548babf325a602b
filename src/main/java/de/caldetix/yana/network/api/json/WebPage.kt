/*
 * One web page result, with its id, name, URL, display URL and snippet.
 */
package de.caldetix.yana.network.api.json

data class WebPage(
    val id: String,
    val name: String,
    val url: String,
    val displayUrl: String,
    val snippet: String
)
