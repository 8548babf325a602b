/*
 * Holds two Int ids; as a plain class, equality is by reference.
 */
package de.caldetix.yana.search.mvi.viewmodel

class SearchHeaderItemViewModel(
  val iconResId: Int,
  val titleResId: Int
)
