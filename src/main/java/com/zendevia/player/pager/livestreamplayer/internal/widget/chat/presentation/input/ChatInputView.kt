/*
 * Chat input field for a livestream player: it shows a name-based hint, passes typed text to a
 * ChatViewModel, and swaps between a collapsed state with an emoji button and an expanded state
 * with a send button. Views are wired in the constructor, but initialize must run after the view
 * is attached, because it resolves the view model from the DI factory map and starts collectors on
 * the tree's lifecycle scope. Focus changes come both from the edit field and from keyboard
 * visibility reported by KeyboardUtils. Sending before initialize fails because viewModel is
 * lateinit.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.input

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.di.generateFeedElementScopeId
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.common.Key
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.mainFactories
import com.zendevia.di.parameter.ParametersHolder
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerChatInputViewBinding
import com.zendevia.uikit.util.KeyboardUtils
import com.zendevia.utility.setOnSingleClick
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Custom chat input view that encapsulates chat input UI and logic.
 * Provides automatic ViewModel resolution and lifecycle management.
 */
class ChatInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * attachToParent is true, so the layout's children are added to this frame during
     * construction.
     */
    private val binding =
        FwLivestreamPlayerChatInputViewBinding.inflate(LayoutInflater.from(context), this, true)

    // Resolved lazily from the main DI graph
    private val keyboardUtils: KeyboardUtils by run {
        // The lookup and build run once, on first access; if no factory is registered, the cast of
        // null to KeyboardUtils throws.
        val parameters = ParametersHolder()
        SynchronizedLazyImpl({
            val key = Key(KeyboardUtils::class.java, "", "")
            val factory = mainFactories[key] as TypeFactory<*>?
            factory?.build(parameters) as KeyboardUtils
        }, null)
    }

    private lateinit var viewModel: ChatViewModel
    private var emojiClickListener: EmojiClickListener? = null
    private var focusChangeListener: FocusChangeListener? = null
    private var sendListener: SendListener? = null

    init {
        setupViews()
    }

    private fun setupViews() = with(binding) {
        // The internal UI updates run before the external listener is notified.
        etChatInput.setOnFocusChangeListener { _, hasFocus ->
            onInputFocusChanged(hasFocus)
            focusChangeListener?.onFocusChanged(hasFocus)
        }

        tvSendMessage.setOnSingleClick { sendMessage() }

        ivEmoji.setOnClickListener {
            emojiClickListener?.onEmoji()
        }

        etChatInput.setOnEditorActionListener { _, id, event ->
            return@setOnEditorActionListener when {
                // Handles both the keyboard's send action and a hardware Enter key-down; returning
                // true consumes the event, and anything else, such as an Enter key-up, returns
                // false.
                id == EditorInfo.IME_ACTION_SEND ||
                        (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) -> {
                    sendMessage()
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Initialize the view with required parameters.
     * Resolves ChatViewModel automatically and sets up observers.
     */
    fun initialize(
        embedInstanceId: String,
        livestreamId: String,
        sendListener: SendListener?,
    ) {
        // Needs the view attached to a tree that has a LifecycleOwner, so this cannot run from the
        // constructor.
        val lifecycleOwner = findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")

        val scopeId = generateFeedElementScopeId(embedInstanceId, livestreamId)
        val parameters = ParametersHolder()
        // The same key finds the factory and, through getViewModelKey, names the instance in the
        // store, so inputs for the same embed and livestream pair share one ChatViewModel within a
        // store owner.
        val key = Key(ChatViewModel::class.java, "", scopeId)
        val typeFactory = mainFactories[key] as? TypeFactory<*>
        val viewModelFactory = typeFactory?.build(parameters) as ViewModelProvider.Factory?
        val viewModelStoreOwner = findNearestViewModelStoreOwner()
            ?: throw IllegalArgumentException("Cannot find ViewModelStoreOwner")
        // If no factory is registered under this key, viewModelFactory is null and the !! throws.
        viewModel = ViewModelProvider(viewModelStoreOwner, viewModelFactory!!)
            .get(key.getViewModelKey(), ChatViewModel::class.java)

        this.sendListener = sendListener

        // Each initialize call launches another pair of collectors and registers another keyboard
        // observer.
        setupObservers(lifecycleOwner)
    }

    private fun setupObservers(lifecycleOwner: LifecycleOwner) {
        // Both collectors stop when this lifecycle scope is cancelled along with its owner.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect(EmptyMessageCollector(this@ChatInputView))
        }

        lifecycleOwner.lifecycleScope.launch {
            viewModel.username.collect(HintCollector(this@ChatInputView))
        }

        // Keyboard shows and hides feed onEditTextFocusChanged; a context that is not an Activity
        // makes this cast throw.
        keyboardUtils.observerKeyboardStateChanges(context as Activity) { hasFocus ->
            onEditTextFocusChanged(hasFocus)
        }
    }

    /**
     * If initialize never ran, this access builds keyboardUtils only to destroy it.
     */
    fun release() {
        keyboardUtils.destroy()
    }

    fun clearFocusDelayed() {
        // Posted on the field's message queue, so focus clears about 100 ms later rather than
        // during this call.
        binding.etChatInput.postDelayed(::clearInputFocus, 100)
    }

    fun setOnEmojiClickListener(emojiClickListener: EmojiClickListener) {
        this.emojiClickListener = emojiClickListener
    }

    fun setOnFocusChangeListener(focusChangeListener: FocusChangeListener) {
        this.focusChangeListener = focusChangeListener
    }

    private fun EditText.onFocusChanged(isFocused: Boolean) {
        // Focused means multi-line with no ellipsis; unfocused means one line ending in an
        // ellipsis.
        ellipsize = if (isFocused) null else TextUtils.TruncateAt.END
        setSingleLine(!isFocused)
    }

    // Called when the soft keyboard is shown or hidden
    private fun onEditTextFocusChanged(hasFocus: Boolean) {
        with(binding) {
            // Clearing this group's focus also clears the field's focus and fires its focus
            // listener; the field collapses only when empty, so typed text stays expanded.
            if (!hasFocus) {
                this@ChatInputView.clearFocus()

                if (etChatInput.text.isEmpty()) {
                    etChatInput.onFocusChanged(false)
                }
            } else {
                etChatInput.onFocusChanged(true)
            }
        }
    }

    private fun clearInputFocus() {
        binding.etChatInput.clearFocus()
    }

    private fun onInputFocusChanged(hasFocus: Boolean) = with(binding) {
        // The emoji icon and the send button are never shown together.
        ivEmoji.isVisible = hasFocus.not()
        tvSendMessage.isVisible = hasFocus

        if (hasFocus) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(etChatInput, 0)
        } else {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(windowToken, 0)
        }

        // End padding also follows focus: fw__space_normal when focused and fw__padding_36
        // otherwise, converted to pixels.
        val resId = if (hasFocus) R.dimen.fw__space_normal else R.dimen.fw__padding_36
        etChatInput.updatePaddingRelative(
            end = etChatInput.resources.getDimensionPixelSize(resId)
        )
    }

    private fun sendMessage() {
        val message = binding.etChatInput.text?.toString().orEmpty()
        // Blank text still reaches the view model, but only non-blank text notifies SendListener;
        // for example, "  " is passed on, no onMessageSent fires, and the field is still cleared.
        viewModel.sendMessage(message)
        if (message.isNotBlank()) {
            sendListener?.onMessageSent()
        }
        binding.etChatInput.text?.clear()
    }

    private class EmptyMessageCollector(
        private val view: ChatInputView,
    ) : FlowCollector<ChatViewModel.ChatEvent> {

        override suspend fun emit(value: ChatViewModel.ChatEvent) {
            // Only EmptyMessageEvent shows a toast; other events are ignored.
            if (value == ChatViewModel.ChatEvent.EmptyMessageEvent) {
                Toast.makeText(
                    view.context,
                    R.string.fw_livestream_player__empty_message_error,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    private class HintCollector(
        private val view: ChatInputView,
    ) : FlowCollector<String?> {

        override suspend fun emit(value: String?) {
            // A null username falls back to the default name before it is formatted into the hint.
            val name = value
                ?: view.context.getString(R.string.fw_livestream_player__default_username)
            view.binding.etChatInput.hint =
                view.context.getString(R.string.fw_livestream_player__chat_input_hint, name)
        }
    }

    /**
     * Listener for emoji button clicks.
     */
    fun interface EmojiClickListener {
        fun onEmoji()
    }

    /**
     * Listener for focus changes.
     */
    fun interface FocusChangeListener {
        fun onFocusChanged(hasFocus: Boolean)
    }

    /**
     * Listener for message send events.
     */
    fun interface SendListener {
        fun onMessageSent()
    }
}
