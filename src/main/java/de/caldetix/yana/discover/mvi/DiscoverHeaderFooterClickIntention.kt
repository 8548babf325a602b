package de.caldetix.yana.discover.mvi

/**
 * Intention to send when the [DiscoverHeaderViewModel] or [DiscoverFooterViewModel]
 * was clicked and an action from the viewmodel needs to be triggered
 */
data class DiscoverHeaderFooterClickIntention(
    val section: DiscoverSection,
    val title: String,
    val deeplink: String
)
