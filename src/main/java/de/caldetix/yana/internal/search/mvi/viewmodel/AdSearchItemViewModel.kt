/*
 * Holds one search ad's fields for display; the private id still counts in equals and hashCode.
 */
package de.caldetix.yana.internal.search.mvi.viewmodel

data class AdSearchItemViewModel(
    private val id: String,
    val rank: Int,
    val url: String,
    val displayUrl: String,
    val description: String,
    val type: String,
    val position: String,
    val title: String) {
}
