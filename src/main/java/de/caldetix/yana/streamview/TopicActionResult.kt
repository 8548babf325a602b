/*
 * Base type for the followed or unfollowed outcome of a topic action.
 */
package de.caldetix.yana.streamview

sealed class TopicActionResult
