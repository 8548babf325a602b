package de.caldetix.yana.topics.view

import androidx.recyclerview.widget.DiffUtil

import de.caldetix.yana.common.models.tags.Topic

/**
 * Diffs followed topics for [HomeFollowedTopicsAdapter]: the same topic id and type is the same row.
 */
class FollowTopicItemCallback : DiffUtil.ItemCallback<Topic>() {

    override fun areItemsTheSame(oldItem: Topic, newItem: Topic): Boolean =
        oldItem.topicId == newItem.topicId && oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: Topic, newItem: Topic): Boolean = oldItem == newItem
}
