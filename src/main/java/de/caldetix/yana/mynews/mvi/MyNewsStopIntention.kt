package de.caldetix.yana.mynews.mvi

/**
 * A user intends to stop my news.
 */
object MyNewsStopIntention: MyNewsIntention()
