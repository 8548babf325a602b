package de.caldetix.yana.profile.mvi

/**
 * ProfileIntention
 */
sealed class ProfileIntention
