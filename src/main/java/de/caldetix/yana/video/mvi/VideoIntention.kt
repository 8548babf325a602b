package de.caldetix.yana.video.mvi

/**
 * Sealed class that represents the possible video intentions.
 */
sealed class VideoIntention
