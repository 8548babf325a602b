package de.caldetix.yana.discover.mvi

/**
 * The Discover cards now on screen, with their positions.
 */
data class DiscoverCardVisibleIntention(val cards: List<CardVisibilityInfo>)
