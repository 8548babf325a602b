package de.caldetix.yana.network.api.json

/**
 * This class describes an unknown content type.
 */
object UnknownContentsItem : ContentsItem()
