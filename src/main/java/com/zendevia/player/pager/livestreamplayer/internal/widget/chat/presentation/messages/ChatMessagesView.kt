/*
 * Shows a bottom-anchored list of chat messages above a tappable missed-messages banner, and keeps
 * both in step with a view model taken from the nearest ViewModelStoreOwner. After initialize,
 * three coroutines in the view tree's lifecycle scope drive the view. One passes message lists to
 * the adapter, one handles scroll and banner-visibility events, and one applies UI-state updates
 * by resizing the view and refreshing the banner. Several paths write the same reset into the
 * shared uiState: the banner is disabled with a zero count, and scrolling to latest is switched
 * on. initialize must run before any scroll, click or state change, because viewModel is lateinit.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.zendevia.common.di.generateFeedElementScopeId
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.common.Key
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.mainFactories
import com.zendevia.di.parameter.ParametersHolder
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerItemChatMessageBinding
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerMissedMessagesBinding
import com.zendevia.player.pager.livestreamplayer.internal.utils.GestureTouchListener
import com.zendevia.uikit.util.FadingEdgeLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Vertical layout where the list takes whatever height the banner leaves. The height of the whole
 * view is set from its parent's height in applyMissedMessagesState.
 */
internal class ChatMessagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FadingEdgeLayout(context, attrs) {

    companion object {
        private const val ZERO = 0
    }

    /**
     * Property initializers run before init, so both children exist when init adds them in order:
     * the list first, the banner below it.
     */
    private val recyclerView: RecyclerView = createRecyclerView()
    private val missedMessagesBinding = createMissedMessagesBinding()
    /**
     * Attached to the list only in initialize. applyMissedMessagesState sets its isExpanded flag
     * together with the view height.
     */
    private val touchListener = MissedMessagesTouchListener(context)
    private val adapter = MessagesAdapter()
    /**
     * Set only in initialize. The scroll listener, banner click and state handlers all read it, so
     * any of them firing earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ChatMessagesViewModel
    var onChatMessageStateChangeListener: OnChatMessageStateChangeListener? = null
    var onChatMessagesClickListener: OnChatMessagesClickListener? = null

    // region initialization

    init {
        gravity = Gravity.START or Gravity.BOTTOM
        orientation = VERTICAL

        addView(recyclerView)
        addView(missedMessagesBinding.root)
        recyclerView.layoutManager = LinearLayoutManager(context).apply {
            // Items fill from the bottom, so a short chat sits against the banner instead of the
            // top edge.
            stackFromEnd = true
        }
        recyclerView.adapter = adapter
    }

    // endregion

    // region public methods

    fun initialize(
        embedInstanceId: String,
        livestreamId: String,
    ) {
        // The scope id combines embed instance and livestream, so each pair resolves to its own
        // view model key.
        val feedElementScopeId = generateFeedElementScopeId(embedInstanceId, livestreamId)
        val parametersHolder = ParametersHolder()
        val key = Key(ChatMessagesViewModel::class.java, String(), feedElementScopeId)
        // If no factory is registered for the key, the safe casts yield null and the factory!!
        // below throws NullPointerException.
        val factory = (mainFactories[key] as? TypeFactory<*>)?.build(parametersHolder) as ViewModelProvider.Factory?
        val viewModelStoreOwner = requireNotNull(findNearestViewModelStoreOwner()) { "Cannot find ViewModelStoreOwner" }
        // ViewModelProvider returns the instance already stored under getViewModelKey(key) if
        // there is one. A view recreated for the same pair therefore reuses the existing view
        // model.
        viewModel = ViewModelProvider(viewModelStoreOwner, factory!!).get(
            getViewModelKey(key),
            ChatMessagesViewModel::class.java,
        )

        // All three collectors run in lifecycleScope and stop when that lifecycle is destroyed.
        // Without a lifecycle owner the elvis branch throws, and the touch listener is never
        // added.
        findViewTreeLifecycleOwner()?.apply {
            lifecycleScope.launch {
                // shouldScrollToLatest is read from the current uiState at each emission, so later
                // resets to true take effect on the next message list.
                viewModel.messages.collect { messages ->
                    submitMessages(
                        messages,
                        viewModel.uiState.value.shouldScrollToLatest
                    )
                }
            }
            lifecycleScope.launch {
                viewModel.events.collect { event ->
                    when (event) {
                        is ChatMessagesEvent.ScrollToLatest -> {
                            val itemCount = event.size
                            // return@collect skips only this event, and collection continues. For
                            // example, size 0 or an active drag does nothing, while size 5 scrolls
                            // to index 4.
                            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING || itemCount <= ZERO) return@collect
                            recyclerView.smoothScrollToPosition(itemCount - 1)
                            viewModel.uiState.value = viewModel.uiState.value.copy(
                                missedMessagesViewUiState = MissedMessagesViewUiState(enabled = false, itemCount = 0),
                                shouldScrollToLatest = true,
                            )
                        }

                        ChatMessagesEvent.HideMissedMessages -> {
                            // Writes only when visibility would actually flip. The existing banner
                            // state is carried into the new ChatMessagesUiState.
                            if (viewModel.uiState.value.isMissedMessagesVisible) {
                                val currentState = viewModel.uiState.value.missedMessagesViewUiState
                                viewModel.uiState.value = ChatMessagesUiState(
                                    false,
                                    false,
                                    currentState,
                                    false,
                                    false,
                                )
                            }
                        }

                        ChatMessagesEvent.ShowMissedMessages -> {
                            if (!viewModel.uiState.value.isMissedMessagesVisible) {
                                val currentState = viewModel.uiState.value.missedMessagesViewUiState
                                viewModel.uiState.value = ChatMessagesUiState(
                                    true,
                                    true,
                                    currentState,
                                    false,
                                    false,
                                )
                            }
                        }
                    }
                }
            }

            // collectLatest cancels a still-running apply when a newer state arrives. Since apply
            // suspends in 250 ms delays, only the latest state is guaranteed to finish.
            lifecycleScope.launch {
                viewModel.uiStateUpdates.collectLatest { state -> applyMissedMessagesState(state) }
            }
        }
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")

        recyclerView.addOnItemTouchListener(touchListener)
    }

    // endregion

    // region private methods

    private suspend fun applyMissedMessagesState(state: ChatMessagesUiState) {
        // Expanded height is 25% of the parent and collapsed is 10%; a 1000 px parent gives 250 or
        // 100 px. The parent is cast to View, so the view must be attached.
        if (state.isMissedMessagesVisible) {
            touchListener.isExpanded = true
            layoutParams = layoutParams.apply {
                height = ((parent as View).height * 0.25f).toInt()
            }
            onChatMessageStateChangeListener?.onMissedMessagesVisibilityChanged(true)
        } else {
            touchListener.isExpanded = false
            layoutParams = layoutParams.apply {
                height = ((parent as View).height * 0.1f).toInt()
            }
            onChatMessageStateChangeListener?.onMissedMessagesVisibilityChanged(false)
            // Runs after the height shrink has been requested, so the 250 ms delay lets the
            // smaller layout settle before re-pinning the list.
            scrollToLatestAfterDelay()
        }
        updateMissedMessagesBanner(state.missedMessagesViewUiState)
    }

    private fun submitMessages(
        messages: List<MessageItem>,
        shouldScrollToLatest: Boolean
    ) {
        // submitList diffs the list asynchronously, so the scroll is posted 100 ms later instead
        // of running immediately.
        adapter.submitList(messages)
        if (shouldScrollToLatest) {
            postDelayed({ scrollToLastMessage(messages) }, 100)
        }
    }

    private fun scrollToLastMessage(messages: List<MessageItem>) {
        // Same guard as the ScrollToLatest event: never fight a user drag, and never scroll to
        // index -1 on an empty list.
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING || messages.isEmpty()) return
        recyclerView.smoothScrollToPosition(messages.size - 1)
        viewModel.uiState.value = viewModel.uiState.value.copy(
            missedMessagesViewUiState = MissedMessagesViewUiState(enabled = false, itemCount = 0),
            shouldScrollToLatest = true,
        )
    }

    private fun createRecyclerView(): RecyclerView {
        val view = RecyclerView(context)

        // Zero height with weight 1 makes the list fill the height left after the banner is
        // measured.
        view.layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ZERO,
        ).apply {
            weight = 1f
        }

        view.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // canScrollVertically(1) is false at the bottom and also when the content is
                    // too short to scroll. Either way, every scroll-state change in that position
                    // resets the banner.
                    if (!recyclerView.canScrollVertically(1)) {
                        viewModel.uiState.value = viewModel.uiState.value.copy(
                            missedMessagesViewUiState = MissedMessagesViewUiState(enabled = false, itemCount = 0),
                            shouldScrollToLatest = true,
                        )
                    }
                }
            },
        )

        return view
    }

    private suspend fun updateMissedMessagesBanner(missedMessagesViewUiState: MissedMessagesViewUiState) {
        val notAtBottom = isNotAtBottom()
        // The banner is shown only when the state enables it and the user is not at the bottom.
        // The text below is still updated while hidden.
        val isVisible = missedMessagesViewUiState.enabled && notAtBottom
        missedMessagesBinding.root.isVisible = isVisible
        val missedCount = missedMessagesViewUiState.itemCount
        // A count of 12 shows the capped max-display string, 1 uses the singular resource, and 0
        // or 5 use the plural resource with the number.
        missedMessagesBinding.root.text = when {
            missedCount > 9 -> {
                resources.getString(
                    R.string.fw_livestream_player__missed_messages,
                    resources.getString(R.string.fw_livestream_player__missed_messages_max_display_value),
                )
            }
            missedCount == 1 -> {
                resources.getString(R.string.fw_livestream_player__missed_message, missedCount.toString())
            }
            else -> {
                resources.getString(R.string.fw_livestream_player__missed_messages, missedCount.toString())
            }
        }
        // Reaching the bottom here counts as having seen everything, so the count is cleared and
        // auto-scrolling resumes.
        if (!notAtBottom) {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                missedMessagesViewUiState = MissedMessagesViewUiState(enabled = false, itemCount = 0),
                shouldScrollToLatest = true,
            )
        }
    }

    private fun createMissedMessagesBinding(): FwLivestreamPlayerMissedMessagesBinding {
        return FwLivestreamPlayerMissedMessagesBinding.inflate(
            LayoutInflater.from(context),
            this,
            false,
        ).also {
            it.root.layoutParams = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.fw__space_normal)
            }
            // Clicks go through the view model's events rather than scrolling directly, so the
            // ScrollToLatest handler applies the drag and empty-list guards.
            it.root.setOnClickListener { onMissedMessagesClicked() }
        }
    }

    private fun onMissedMessagesClicked() {
        // The size is read from messages at click time, so the event targets the last item that
        // exists at that moment.
        viewModel.events.tryEmit(ChatMessagesEvent.ScrollToLatest(viewModel.messages.value.size))
    }

    private suspend fun isNotAtBottom(): Boolean {
        // Waits 250 ms so pending layout and scrolling can settle before positions are read.
        delay(250)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // count is the last index, or 0 without an adapter. With 10 items and index 7 the last
        // fully visible one, 9 > 7 gives true. An empty list gives -1 against NO_POSITION (-1),
        // which is false.
        val count = recyclerView.adapter?.itemCount?.minus(1) ?: 0
        val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
        return count > lastVisibleItem
    }

    private suspend fun scrollToLatestAfterDelay() {
        val recyclerView = recyclerView
        delay(250)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Uses the last partly visible item. After the view shrinks, it is scrolled back into
        // view.
        val lastVisibleItem = layoutManager
            .findLastVisibleItemPosition()
        recyclerView.scrollToPosition(lastVisibleItem)
    }

    // endregion

    // region internal interfaces

    internal interface OnChatMessageStateChangeListener {
        fun onMissedMessagesVisibilityChanged(isVisible: Boolean)
    }

    internal interface OnChatMessagesClickListener {
        fun onChatMessagesClicked()
    }

    // endregion

    // region public data classes

    data class MessageItem(
        val id: String,
        val username: String,
        val message: String,
        @param:DrawableRes val iconRes: Int?,
    )

    // endregion

    // region inner classes

    private class MessagesAdapter : ListAdapter<MessageItem, RecyclerView.ViewHolder>(MessageDiffCallback()) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            val binding = FwLivestreamPlayerItemChatMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return MessageViewHolder(binding)
        }

        /**
         * Every bind sets visibility from iconRes. A recycled holder's old image stays set but
         * hidden when the new item has no icon.
         */
        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
        ) {
            val binding = (holder as MessageViewHolder).binding
            val item = getItem(position)
            with(binding) {
                tvUserName.text = item.username
                tvMessage.text = item.message
                ivIcon.isVisible = item.iconRes != null
                item.iconRes?.let { ivIcon.setImageResource(it) }
            }
        }
    }

    /**
     * Items match by id only. Contents compare all four fields through data-class equality, so an
     * edited message with the same id is rebound in place.
     */
    private class MessageDiffCallback : DiffUtil.ItemCallback<MessageItem>() {
        override fun areItemsTheSame(
            oldItem: MessageItem,
            newItem: MessageItem,
        ): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: MessageItem,
            newItem: MessageItem,
        ): Boolean = oldItem == newItem
    }

    private class MessageViewHolder(
        val binding: FwLivestreamPlayerItemChatMessageBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    private inner class MissedMessagesTouchListener(context: Context) : GestureTouchListener(context)

    // endregion
}
