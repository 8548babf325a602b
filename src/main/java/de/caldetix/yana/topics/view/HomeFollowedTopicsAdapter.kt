/*
 * Shows each Topic as one inflated item, whose text view, found by textId, displays the topic
 * name. Clicks are reported through the callback as a TopicClickIntention. ListAdapter uses
 * FollowTopicItemCallback to work out list changes whenever submitList is called.
 */
package de.caldetix.yana.topics.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.common.models.tags.Topic
import de.caldetix.yana.topics.model.TopicClickIntention

import android.view.View

class HomeFollowedTopicsAdapter(
        private val onTopicClick: (Any) -> Unit,
        private val childItemLayout: Int,
        private val textId: Int
) : ListAdapter<Topic, HomeFollowedTopicsAdapter.HomeFollowedTopicViewHolder>(FollowTopicItemCallback()) {

    class HomeFollowedTopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeFollowedTopicViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(childItemLayout, parent, false)

        return HomeFollowedTopicViewHolder(view)
    }

    override fun onBindViewHolder(holder: HomeFollowedTopicViewHolder, position: Int) {
        val topicItem = holder.itemView.findViewById<TextView>(textId)
        topicItem.text = getItem(position).topicName

        holder.itemView.setOnClickListener {
            // The position is read when the click happens, not when the item is bound, because
            // items may have moved since then. NO_POSITION means the holder is no longer tied to
            // an item, so the click is ignored.
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val topic = getItem(currentPosition)
            onTopicClick(TopicClickIntention(topic))
        }
    }
}
