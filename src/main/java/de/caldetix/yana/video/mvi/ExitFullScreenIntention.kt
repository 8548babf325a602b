/*
 * Data-free singleton video intention, so every reference is the same instance.
 */
package de.caldetix.yana.video.mvi

object ExitFullScreenIntention : VideoIntention()
