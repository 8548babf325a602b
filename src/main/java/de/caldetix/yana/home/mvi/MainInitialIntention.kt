package de.caldetix.yana.home.mvi

/**
 * Intention that dispatches at view creation
 */
internal object MainInitialIntention : MainIntention()
