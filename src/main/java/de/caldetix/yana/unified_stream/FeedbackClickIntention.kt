/*
 * Marker intention for a feedback click that carries no data.
 */
package de.caldetix.yana.unified_stream

object FeedbackClickIntention
