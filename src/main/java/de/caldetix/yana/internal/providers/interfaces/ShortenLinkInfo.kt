/*
 * Input for link creation: the link to shorten, a fallback link, and optional social metadata.
 */
package de.caldetix.yana.internal.providers.interfaces

import de.caldetix.yana.internal.utils.option.Option

data class ShortenLinkInfo(
    val linkToShorten: String,
    val fallbackLink : String,
    val socialInfo : Option<ShortenLinkSocialInfo>)
