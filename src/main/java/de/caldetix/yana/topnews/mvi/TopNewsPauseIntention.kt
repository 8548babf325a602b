/*
 * Intention, a single object without data, that asks the top news screen to pause.
 */
package de.caldetix.yana.topnews.mvi

object TopNewsPauseIntention : TopNewsIntention()
