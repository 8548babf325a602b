/*
 * Immutable value for one ad result; the private id still affects equality.
 */
package de.caldetix.yana.search.mvi.viewmodel

data class AdSearchItemViewModel(
  private val id: String,
  val rank: Int,
  val url: String,
  val displayUrl: String,
  val description: String,
  val type: String,
  val position: String,
  val title: String
)
