/*
 * Immutable web result value; the private id still takes part in equality.
 */
package de.caldetix.yana.search.mvi.viewmodel

data class WebSearchItemViewModel(
  private val id: String,
  val name: String,
  val url: String,
  val displayUrl: String,
  val snippet: String
)
