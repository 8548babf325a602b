/*
 * Immutable news result value; the image is nullable and the provider is one name string.
 */
package de.caldetix.yana.search.mvi.viewmodel

import java.util.Date

data class NewsSearchItemViewModel(
  val name: String,
  val url: String,
  val image: String?,
  private val urlPingSuffix: String,
  private val description: String,
  val provider: String,
  val datePublished: Date
)
