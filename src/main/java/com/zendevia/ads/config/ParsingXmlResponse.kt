/*
 * Carries a VAST parse status; XML content and tracking URLs default to empty.
 */
package com.zendevia.ads.config

internal data class ParsingXmlResponse(
    val status: VastType,
    val xmlContent: String = "",
    val trackingUrls: Map<String, String> = emptyMap()
)
