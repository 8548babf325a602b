/*
 * Renders topics in a RecyclerView, diffing each submitted list with FollowTopicItemCallback and
 * reporting taps through the onTopicClick callback given at construction. Each row shows only the
 * topic name, and its click listener looks up the topic when the tap happens rather than capturing
 * it at bind time.
 */
package de.caldetix.yana.home.ui.views.topics

import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.caldetix.yana.followedtopics.Topic
import de.caldetix.yana.home.R
import de.caldetix.yana.lookandfeel.TypefaceTextView

class HomeFollowedTopicsAdapter(
        private val onTopicClick: (Topic) -> Unit
) : ListAdapter<Topic, HomeFollowedTopicsAdapter.HomeFollowedTopicViewHolder>(FollowTopicItemCallback()) {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeFollowedTopicViewHolder {
        return HomeFollowedTopicViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_followed_topic_child_item, parent, false))
    }

    override fun onBindViewHolder(holder: HomeFollowedTopicViewHolder, position: Int) {
        holder.itemView.findViewById<TypefaceTextView>(R.id.followed_topic_name).text = getItem(position).topicName

        holder.itemView.setOnClickListener {
            // adapterPosition follows items moved by later diffs, and it is NO_POSITION while a
            // row is being removed or laid out, so such taps are ignored.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) onTopicClick(getItem(currentPosition))
        }
    }

    class HomeFollowedTopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
