/*
 * Payload-free singleton intention, so every use is the same instance and equality is identity.
 */
package de.caldetix.yana.topnews.mvi

internal object TopNewsV2PauseAutoSwipeIntention : TopNews2Intention()
