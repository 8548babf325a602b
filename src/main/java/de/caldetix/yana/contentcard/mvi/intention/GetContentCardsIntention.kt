package de.caldetix.yana.contentcard.mvi.intention

/**
 * Fetch content cards
 */
object GetContentCardsIntention : ContentCardIntention()
