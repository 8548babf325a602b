/*
 * Holds one web result's fields for display; the private id still counts in equals and hashCode.
 */
package de.caldetix.yana.internal.search.mvi.viewmodel

data class WebSearchItemViewModel(
    private val id: String,
    val name: String,
    val url: String,
    val displayUrl: String,
    val snippet: String)
{
}
