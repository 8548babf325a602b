/*
 * Shows a horizontal row of fixed emoji as a RecyclerView, and tapping one sends it through the
 * EmojiViewModel, then hides the whole row and tells an optional listener. The init block sets up
 * the layout manager and adapter and fills the adapter once. The adapter keeps its own copy of the
 * items, and each view holder wires up its own click.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.emoji

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerItemChatEmojiBinding
import kotlinx.coroutines.launch

internal class EmojiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    interface OnEmojiClickListener {
        fun onEmojiSent()
    }

    private val adapter = EmojiAdapter()

    /**
     * Must be assigned before any emoji is tapped, because the click handler reads it and an
     * unassigned lateinit throws.
     */
    lateinit var viewModel: EmojiViewModel

    init {
        // Five fixed emoji strings, shown left to right in this order.
        val items = listOf(
            EmojiItem("\u2764\ufe0f"),
            EmojiItem("\ud83d\udc4f"),
            EmojiItem("\ud83d\ude0d"),
            EmojiItem("\ud83d\udc4b"),
            EmojiItem("\ud83c\udf89\ufe0f"),
        )
        layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false,
        )
        setAdapter(adapter)
        adapter.submitItems(items)
    }

    private data class EmojiItem(val emoji: String)

    private inner class EmojiAdapter : Adapter<EmojiAdapter.EmojiViewHolder>() {

        private val items = mutableListOf<EmojiItem>()

        /**
         * Read only when a holder is created, so a listener assigned after holders exist does not
         * reach those holders.
         */
        var listener: OnEmojiClickListener? = null

        inner class EmojiViewHolder(
            val binding: FwLivestreamPlayerItemChatEmojiBinding,
            val listener: OnEmojiClickListener?,
        ) : ViewHolder(binding.root) {

            fun bind(item: EmojiItem) {
                binding.tvEmoji.text = item.emoji
                binding.tvEmoji.setOnClickListener {
                    // The send is launched in the view model's scope and not awaited, so the row
                    // hides and the listener fires before sending completes.
                    viewModel.viewModelScope.launch {
                        viewModel.sendMessage(item.emoji)
                    }
                    // Hide the emoji row once an emoji has been sent
                    this@EmojiView.visibility = View.GONE
                    listener?.onEmojiSent()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = FwLivestreamPlayerItemChatEmojiBinding.inflate(layoutInflater, parent, false)
            return EmojiViewHolder(binding, listener)
        }

        override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount() = items.size

        @SuppressLint("NotifyDataSetChanged")
        fun submitItems(items: List<EmojiItem>) {
            // Replaces any previous items with a copy of the given list, then redraws every row.
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }
}
