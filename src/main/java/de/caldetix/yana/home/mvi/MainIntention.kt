package de.caldetix.yana.home.mvi

/**
 * Sealed main view intention mapping
 */
sealed class MainIntention
