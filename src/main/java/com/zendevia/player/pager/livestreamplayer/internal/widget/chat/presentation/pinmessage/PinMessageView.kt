/*
 * Shows a pinned chat message whose text can be expanded or collapsed, with web and file URLs in
 * it turned into tappable links. bind resolves a PinMessageViewModel through a keyed factory and
 * then collects two flows: uiState re-renders the whole view, and arrowDirection rotates the
 * arrow. A tap goes to handleClick, which sends Expand or Collapse back to the view model. The
 * arrow's visibility depends on whether the laid-out text is ellipsized, so that check is posted
 * to run after layout. bind must run before any click, because viewModel is lateinit and the click
 * listener is only set there.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.zendevia.common.di.generateFeedElementScopeId
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.common.Key
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.getMainFactories
import com.zendevia.di.parameter.ParametersHolder
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewPinnedMessageBinding
import com.zendevia.player.pager.livestreamplayer.internal.utils.UrlMatch
import kotlinx.coroutines.launch
import java.util.regex.Pattern

@SuppressLint("ClickableViewAccessibility")
internal class PinMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * A tap is ignored while the message is collapsed and already fits, because there is
         * nothing hidden to reveal. Otherwise the tap toggles the state. updateState and
         * emitAction are launched as two separate coroutines, so this code does not order them
         * against each other.
         */
        private fun handleClick(view: PinMessageView, v: View) {
            with(view) {
                // Only handle the click if the pin is expanded or its text is ellipsized.
                if (viewModel.state.value.isExpanded.not() && isTextEllipsized().not()) {
                    return
                }

                if (viewModel.state.value.isExpanded) {
                    val action = PinnedMessageAction.Collapse
                    viewModel.viewModelScope.launch { viewModel.updateState(action) }
                    viewModel.viewModelScope.launch { viewModel.emitAction(action) }
                } else {
                    val action = PinnedMessageAction.Expand
                    viewModel.viewModelScope.launch { viewModel.updateState(action) }
                    viewModel.viewModelScope.launch { viewModel.emitAction(action) }
                }
            }
        }

        private fun updateArrowAfterLayout(
            view: PinMessageView,
            binding: FwLivestreamPlayerViewPinnedMessageBinding,
            state: PinMessageUiState,
        ) = with(view) {
            val isEllipsized = isTextEllipsized()
            // The arrow is hidden only when the message is collapsed and not cut off. For example,
            // a collapsed two-line message with maxLines 3 gives alpha 0.
            binding.ivUpArrow.alpha = if (!state.isExpanded && !isEllipsized) 0f else 1f

            rotateArrow(state.arrowDirection)
        }
    }

    /**
     * Reading this before bind throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PinMessageViewModel

    private val binding =
        FwLivestreamPlayerViewPinnedMessageBinding.inflate(LayoutInflater.from(context), this, true)

    private fun renderUiState(binding: FwLivestreamPlayerViewPinnedMessageBinding, state: PinMessageUiState) {
        if (state.isVisible) {
            binding.container.visibility = VISIBLE
        } else {
            binding.container.visibility = GONE
        }

        state.text?.let {
            val spannableString = SpannableStringBuilder(it)
            val urlMatches = ArrayList<UrlMatch>()
            val matcher = Pattern.compile("\\b(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]*[-A-Za-z0-9+&@#/%=~_|]")
                .matcher(it)
            while (matcher.find()) {
                urlMatches.add(UrlMatch(matcher.group(), matcher.start(), matcher.end()))
            }

            for (span in urlMatches) {
                spannableString.setSpan(URLSpan(span.url), span.start, span.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // The touch listener gets the same spannable that is shown, so link tap lookups use
            // the spans set just above.
            this.binding.tvMessage.setOnTouchListener(LinkTouchListener(spannableString))
            this.binding.tvMessage.text = spannableString
        } ?: run {
            this.binding.tvMessage.text = null
        }

        binding.tvMessage.apply {
            // maxLines and ellipsize decide whether an ellipsis appears, which isTextEllipsized
            // reads later.
            maxLines = state.textStyle.maxLines
            ellipsize = state.textStyle.ellipsize
        }

        // After the state changes update the arrow, which depends on the view after layout.
        binding.ivUpArrow.post {
            updateArrowAfterLayout(this@PinMessageView, binding, state)
        }
    }

    private fun rotateArrow(arrowDirection: ArrowDirection) {
        binding.ivUpArrow.rotation = arrowDirection.rotation
    }

    /**
     * The same embed and livestream ids give the same Key, so the view model store returns the
     * same instance to this owner. If no lifecycle owner or view model store owner is found, this
     * throws IllegalArgumentException. If no factory is registered, factory!! throws.
     */
    fun bind(embedInstanceId: String, livestreamId: String) {
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: throw IllegalArgumentException("Cannot find LifecycleOwner")
        val scopeId = generateFeedElementScopeId(embedInstanceId, livestreamId)
        val qualifier = String()
        val parametersHolder = ParametersHolder()
        val key = Key(PinMessageViewModel::class.java, qualifier, scopeId)
        val factory = (getMainFactories()[key] as? TypeFactory<*>)?.build(parametersHolder) as ViewModelProvider.Factory?
        val viewModelStoreOwner =
            findNearestViewModelStoreOwner() ?: throw IllegalArgumentException("Cannot find ViewModelStoreOwner")
        viewModel = ViewModelProvider(viewModelStoreOwner, factory!!).get(getViewModelKey(key), PinMessageViewModel::class.java)

        setOnClickListener { handleClick(this, it) }

        // Hidden until a state is rendered.
        binding.container.visibility = GONE

        lifecycleOwner.lifecycleScope.launch {
            // Every emission re-renders visibility, text, line limits and the arrow.
            viewModel.uiState.collect { uiState ->
                renderUiState(binding, uiState)
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            viewModel.arrowDirection.collect { action ->
                if (action == PinnedMessageAction.Expand) {
                    rotateArrow(ArrowDirection.UP)
                } else if (action == PinnedMessageAction.Collapse) {
                    rotateArrow(ArrowDirection.DOWN)
                }
            }
        }
    }

    private fun isTextEllipsized(): Boolean {
        val layout = binding.tvMessage.layout ?: return false
        val lines = layout.lineCount
        return if (lines > 0) {
            layout.getEllipsisCount(lines - 1) > 0
        } else {
            false
        }
    }
}
