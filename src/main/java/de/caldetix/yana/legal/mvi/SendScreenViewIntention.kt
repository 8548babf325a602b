package de.caldetix.yana.legal.mvi

/**
 * Dispatches when the screen is initialized to send the screen view
 */
object SendScreenViewIntention : LegalIntention()
