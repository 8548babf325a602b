/*
 * Singleton initial intention, also marked as a top news init intention.
 */
package de.caldetix.yana.topnews.mvi

object TopNews2InitialIntention : TopNews2Intention(), TopNewsInitIntention
