/*
 * Declares the retry intention as one shared object that holds no state.
 */
package de.caldetix.yana.topnews.mvi

object TopNewsRetryIntention : TopNewsIntention()
