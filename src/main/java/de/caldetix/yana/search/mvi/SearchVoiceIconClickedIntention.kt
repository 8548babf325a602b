package de.caldetix.yana.search.mvi

import de.caldetix.yana.mvi.EventIntention

/**
 * Intention - search voice input icon has been clicked.
 */
object SearchVoiceIconClickedIntention : SearchIntention(), EventIntention
