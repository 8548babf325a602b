package de.caldetix.yana.common.topnews.mvi

/**
 * Intention to be triggered when the user reaches the last item.
 */
data class LastItemSelectedIntention(private val displayables: List<Any>) : TopNewsIntention()
