/*
 * Intention carrying the Topic a user tapped, emitted by MainFollowedTopicsItemView.
 */
package de.caldetix.yana.home.mvi

import de.caldetix.yana.followedtopics.Topic

data class MainFollowedTopicClickIntention(
        val topic: Topic
) : MainIntention()
