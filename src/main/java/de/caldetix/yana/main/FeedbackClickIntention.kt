/*
 * Marker intention. HandleFeedbackClickProcessor filters for it and answers it with a feedback
 * link.
 */
package de.caldetix.yana.main

object FeedbackClickIntention
