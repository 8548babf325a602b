/*
 * Shows a list of ChatMessage items in a RecyclerView using one of three layouts, chosen by who
 * sent each message. getItemViewType returns a layout resource id, and onCreateViewHolder maps
 * that id back to the matching holder and binding. onBindViewHolder sets the item on whichever
 * binding the holder owns. ListAdapter uses ChatDiffUtil to work out which rows changed when a new
 * list is submitted.
 */
package com.velsalin.fireworklibrary.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velsalin.fireworklibrary.R
import com.velsalin.fireworklibrary.data.model.ChatMessage
import com.velsalin.fireworklibrary.databinding.FwHostMessageItemBinding
import com.velsalin.fireworklibrary.databinding.FwMessageItemBinding
import com.velsalin.fireworklibrary.databinding.FwModeratorReplyItemBinding

class ChatAdapter : ListAdapter<ChatMessage, RecyclerView.ViewHolder>(ChatDiffUtil()) {

    /**
     * ViewHolder for [ChatMessage] items
     */
    inner class MessageViewHolder(val binding: FwMessageItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * ViewHolder for [ChatMessage] host items
     */
    inner class HostMessageViewHolder(val binding: FwHostMessageItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * ViewHolder for [ChatMessage] moderator items
     */
    inner class ModeratorMessageViewHolder(val binding: FwModeratorReplyItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Create new [RecyclerView] item views (invoked by the layout manager)
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Create a new view, which defines the UI of the list item
        val layoutInflater = LayoutInflater.from(parent.context)
        /**
         * viewType is the layout id returned by getItemViewType, so fw_host_message_item and any
         * other id reach the else branch and get a host holder.
         */
        return when(viewType) {
            R.layout.fw_message_item -> MessageViewHolder(FwMessageItemBinding.inflate(layoutInflater, parent, false))
            R.layout.fw_moderator_reply_item -> ModeratorMessageViewHolder(FwModeratorReplyItemBinding.inflate(layoutInflater, parent, false))
            else -> HostMessageViewHolder(FwHostMessageItemBinding.inflate(layoutInflater, parent, false))
        }
    }

    /**
     * Replaces the contents of a view (invoked by the layout manager)
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Despite its name, this local is the ChatMessage at this position; each branch hands it
        // to its binding's messageItem.
        val binding = getItem(position)
        if (holder is MessageViewHolder) {
            holder.binding.apply {
                messageItem = binding
                // Runs the binding now instead of on the next frame, so a recycled row does not
                // briefly show the previous message.
                executePendingBindings()
            }
        } else if (holder is HostMessageViewHolder) {
            holder.binding.apply {
                messageItem = binding
                executePendingBindings()
            }
        } else if (holder is ModeratorMessageViewHolder) {
            holder.binding.apply {
                messageItem = binding
                executePendingBindings()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val message = getItem(position)
        // Sender type is matched case-insensitively, so "Host" and "HOST" both give the host
        // layout; a null or unrecognised type falls back to the viewer layout.
        return when (message.senderType?.lowercase()) {
            "viewer" -> R.layout.fw_message_item
            "host" -> R.layout.fw_host_message_item
            "moderator" -> {
                // A moderator message with no reply uses the host layout. One that carries a reply
                // gets the moderator reply layout.
                if (message.reply == null) {
                    R.layout.fw_host_message_item
                } else {
                    R.layout.fw_moderator_reply_item
                }
            }
            else -> R.layout.fw_message_item
        }
    }
}
