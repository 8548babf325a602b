package de.caldetix.yana.legal.mvi

/**
 * Dispatches whenever the page starts loading
 */
object OnPageStartedLoadingIntention : LegalIntention()
