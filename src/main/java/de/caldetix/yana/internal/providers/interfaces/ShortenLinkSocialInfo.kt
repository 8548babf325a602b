/*
 * Title, description and image URL attached as optional social metadata to a ShortenLinkInfo.
 */
package de.caldetix.yana.internal.providers.interfaces

data class ShortenLinkSocialInfo(
    val imageUrl:String,
    val description: String,
    val title:String)
