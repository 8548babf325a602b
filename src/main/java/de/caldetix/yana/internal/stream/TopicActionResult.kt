/*
 * Root of a sealed hierarchy for results of following or unfollowing a topic.
 */
package de.caldetix.yana.internal.stream

sealed class TopicActionResult
