/*
 * Holds two Int ids; as a plain class, two instances are equal only if they are the same object.
 */
package de.caldetix.yana.internal.search.mvi.viewmodel

class SearchHeaderItemViewModel(
    val iconResId: Int,
    val titleResId: Int
)
