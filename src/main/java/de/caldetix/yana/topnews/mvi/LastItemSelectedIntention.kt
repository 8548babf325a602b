package de.caldetix.yana.topnews.mvi

/**
 * Represents last item selection   intention.
 */
data class LastItemSelectedIntention(val itemCount: Int)
    : TopNewsIntention()
