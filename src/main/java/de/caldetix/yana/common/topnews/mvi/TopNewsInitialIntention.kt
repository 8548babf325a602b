package de.caldetix.yana.common.topnews.mvi

import de.caldetix.yana.topnews.mvi.TopNewsInitIntention

/**
 * Intention to initialize Top News.
 */
object TopNewsInitialIntention : TopNewsIntention(), TopNewsInitIntention
