/*
 * Shows a pinned chat message that expands and collapses when tapped. setup must run while the
 * view is in a tree that provides a LifecycleOwner and a ViewModelStoreOwner. It looks up a
 * factory by a scope id built from the two ids, obtains the PinnedMessageViewModel and starts two
 * collectors. uiState sets visibility, text, line limits and the arrow, while the actions flow
 * only rotates the arrow. Each tap sends Expand or Collapse to both applyAction and reportAction.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.zendevia.common.di.generateFeedElementScopeId
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.common.Key
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.mainFactories
import com.zendevia.di.parameter.ParametersHolder
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewPinnedMessageBinding
import kotlinx.coroutines.launch

internal class PinnedMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Inflating with attachToParent true makes the inflated layout a child of this FrameLayout.
     */
    private val binding =
        FwLivestreamPlayerViewPinnedMessageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigned only in setup. The click listener and both collectors read it, so touching it
     * before setup throws.
     */
    private lateinit var viewModel: PinnedMessageViewModel

    private fun renderUiState(binding: FwLivestreamPlayerViewPinnedMessageBinding, state: PinnedMessageUiState) {
        binding.container.isVisible = state.visible
        binding.tvMessage.text = state.text
        binding.tvMessage.maxLines = state.textStyle.maxLines
        binding.tvMessage.ellipsize = state.textStyle.ellipsize
        // The text layout is only available after the next layout pass
        binding.ivUpArrow.post {
            val isEllipsized = isTextEllipsized()
            // Alpha 0 hides the arrow but keeps its space in the layout. For example, collapsed
            // text that fits gives 0, and expanded or cut-off text gives 1.
            binding.ivUpArrow.alpha = if (state.expanded || isEllipsized) 1f else 0f
            rotateArrow(state.arrowDirection)
        }
    }

    /**
     * Both renderUiState and the actions collector call this, so the last caller decides the
     * rotation.
     */
    private fun rotateArrow(direction: ArrowDirection) {
        with(binding) {
            ivUpArrow.rotation = direction.rotation
        }
    }

    fun setup(embedInstanceId: String, livestreamId: String) {
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
        require(lifecycleOwner != null) { "Cannot find LifecycleOwner" }
        val entityId = generateFeedElementScopeId(embedInstanceId, livestreamId)
        val parametersHolder = ParametersHolder()
        // One key both selects the factory in mainFactories and, through getViewModelKey, the view
        // model slot. Views with the same embed instance and livestream in one store therefore
        // share a view model.
        val keyLookup = Key(PinnedMessageViewModel::class.java, "", entityId)
        // A TypeFactory must be registered for this key; otherwise the value is null and the
        // non-null assertion below throws.
        val viewModelFactory = (mainFactories[keyLookup] as? TypeFactory<*>)?.build(parametersHolder) as ViewModelProvider.Factory?
        val viewModelStoreOwner = this.findNearestViewModelStoreOwner()
        require(viewModelStoreOwner != null) { "Cannot find ViewModelStoreOwner" }
        val provider = ViewModelProvider(viewModelStoreOwner, viewModelFactory!!)
        viewModel = provider.get(getViewModelKey(keyLookup), PinnedMessageViewModel::class.java)

        setOnClickListener {
            // A collapsed message that fits its lines ignores taps; an expanded one always
            // collapses.
            if (viewModel.state.value.expanded || isTextEllipsized()) {
                if (viewModel.state.value.expanded) {
                    val action = com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage.PinnedMessageAction.Collapse
                    // Both coroutines run on the view model's scope, so they are tied to the view
                    // model rather than to this view's lifecycle.
                    viewModel.viewModelScope.launch {
                        applyAction(viewModel, action)
                    }
                    viewModel.viewModelScope.launch {
                        reportAction(viewModel, action)
                    }
                } else {
                    val action = com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage.PinnedMessageAction.Expand
                    viewModel.viewModelScope.launch {
                        applyAction(viewModel, action)
                    }
                    viewModel.viewModelScope.launch {
                        reportAction(viewModel, action)
                    }
                }
            }
        }

        // The message stays hidden until the first uiState value is rendered.
        binding.container.isVisible = false

        lifecycleOwner.lifecycleScope.launch {
            // Collection lasts until the owner is destroyed, not only while it is started.
            viewModel.uiState.collect { state ->
                renderUiState(binding, state)
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            // This collector changes only the rotation; arrow visibility comes from uiState.
            viewModel.actions.collect {
                when (it) {
                    com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage.PinnedMessageAction.Expand -> {
                        rotateArrow(ArrowDirection.UP)
                    }

                    com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage.PinnedMessageAction.Collapse -> {
                        rotateArrow(ArrowDirection.DOWN)
                    }
                }
            }
        }
    }

    /**
     * A null layout, before the first layout pass, counts as not ellipsized. For example, with
     * maxLines 2 and text needing four lines, line index 1 has an ellipsis count above zero, so
     * this returns true.
     */
    private fun isTextEllipsized(): Boolean {
        val layout = binding.tvMessage.layout ?: return false
        return layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
