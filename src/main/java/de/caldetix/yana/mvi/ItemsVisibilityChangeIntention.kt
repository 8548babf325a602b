/*
 * The shape of an intention carrying from and to indices plus a list of ViewModelId items.
 */
package de.caldetix.yana.mvi

interface ItemsVisibilityChangeIntention {
    val fromIndex: Int
    val toIndex: Int
    val items: List<ViewModelId>
}
