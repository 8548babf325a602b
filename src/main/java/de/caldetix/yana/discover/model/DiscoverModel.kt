package de.caldetix.yana.discover.model

import de.caldetix.yana.discover.mvi.DiscoverSection

/**
 * A wrapper for the contents of one section shown on the Discover screen.
 */
data class DiscoverModel(
    val sectionType: DiscoverSection,
    val title: String,
    val articles: List<DiscoverArticle>,
    val deeplink: String
)
