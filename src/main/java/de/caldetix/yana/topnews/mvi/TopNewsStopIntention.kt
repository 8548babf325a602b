/*
 * Declares the stop intention as one shared object that holds no state.
 */
package de.caldetix.yana.topnews.mvi

object TopNewsStopIntention : TopNewsIntention()
