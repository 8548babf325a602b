/*
 * Intention, a single object without data, that asks top news to pause automatic swiping.
 */
package de.caldetix.yana.topnews.mvi

object TopNewsPauseAutoSwipeIntention : TopNewsIntention()
