/*
 * Holds the list of followed topics shown by one topic row.
 */
package de.caldetix.yana.topics.model

import de.caldetix.yana.common.models.tags.Topic

data class TopicItemViewModel(
    val followTopics : List<Topic>
)
