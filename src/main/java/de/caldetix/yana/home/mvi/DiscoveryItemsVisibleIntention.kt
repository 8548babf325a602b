/*
 * Intention carrying a visible index range and the items it covers.
 */
package de.caldetix.yana.home.mvi

data class DiscoveryItemsVisibleIntention(
    val fromIndex: Int,
    val toIndex: Int,
    val items: List<Any>
) : MainIntention()
