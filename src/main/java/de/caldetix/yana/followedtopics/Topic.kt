/*
 * Immutable topic value whose equality compares its id, name and type together.
 */
package de.caldetix.yana.followedtopics

data class Topic(
        val topicId: String,
        val topicName: String,
        val type: TopicType
)
