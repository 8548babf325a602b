package de.caldetix.yana.profile.mvi

/**
 * ProfileActivityIntention
 */
sealed class ProfileActivityIntention
