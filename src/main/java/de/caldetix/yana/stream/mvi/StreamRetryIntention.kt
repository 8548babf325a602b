package de.caldetix.yana.stream.mvi

/**
 * News-stream view intention sent on retry.
 */
object StreamRetryIntention : StreamIntention()
