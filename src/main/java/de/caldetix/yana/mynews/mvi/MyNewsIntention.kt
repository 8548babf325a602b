package de.caldetix.yana.mynews.mvi

/**
 * A MyNewsIntention is a processable event.
 */
sealed class MyNewsIntention
