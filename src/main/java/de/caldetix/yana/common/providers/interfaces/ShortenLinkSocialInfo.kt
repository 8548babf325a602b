/*
 * Image URL, description and title strings carried inside ShortenLinkInfo.
 */
package de.caldetix.yana.common.providers.interfaces

data class ShortenLinkSocialInfo(
  val imageUrl: String,
  val description: String,
  val title: String
)
