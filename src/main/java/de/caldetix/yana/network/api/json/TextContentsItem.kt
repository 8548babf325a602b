package de.caldetix.yana.network.api.json

/**
 * [ContentsItem] implementation
 * for text contents.
 */
data class TextContentsItem(val content: String) : ContentsItem()
