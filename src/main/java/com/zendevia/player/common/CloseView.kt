/*
 * Configures one corner button whose icon and click action depend on per-embed flags read from the
 * shared factory map. init reads the story-block, story-block full-screen and picture-in-picture
 * flags for the embed instance id. A single when then picks the first matching case and wires the
 * matching caller-supplied callback, which defaults to a no-op.
 */
package com.zendevia.player.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.zendevia.di.common.Key
import com.zendevia.di.mainFactories
import com.zendevia.di.parameter.ParametersHolder
import com.zendevia.player.common.databinding.FwPlayerCommonViewCloseBinding

class CloseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding =
        FwPlayerCommonViewCloseBinding.inflate(LayoutInflater.from(context), this, true)

    private var embedInstanceId: String? = null

    fun init(
        embedInstanceId: String,
        onCloseClickListener: () -> Unit = {},
        onPipClickListener: () -> Unit = {},
        onFullscreenClickListener: () -> Unit = {}
    ) {
        this.embedInstanceId = embedInstanceId

        // Optional flags: absent keys resolve to null
        val isStoryBlockKey = Key(Boolean::class.javaObjectType, "IS_STORY_BLOCK", embedInstanceId)
        // The story-block flags are optional: an unregistered key gives null, and comparing with
        // true turns that into false.
        val isStoryBlock: Boolean = (
            if (mainFactories.containsKey(isStoryBlockKey)) {
                mainFactories[isStoryBlockKey]?.build(ParametersHolder()) as Boolean
            } else {
                null
            }
            ) == true

        val isStoryBlockFullScreenKey =
            Key(Boolean::class.javaObjectType, "IS_STORY_BLOCK_FULL_SCREEN", embedInstanceId)
        val isStoryBlockFullScreen: Boolean = (
            if (mainFactories.containsKey(isStoryBlockFullScreenKey)) {
                mainFactories[isStoryBlockFullScreenKey]?.build(ParametersHolder()) as Boolean
            } else {
                null
            }
            ) == true

        // This key has no containsKey guard, so it must be registered for the embed id even for
        // story blocks. A missing entry casts null to Boolean and throws.
        val isPipSupported: Boolean =
            mainFactories[Key(Boolean::class.javaObjectType, "ENABLE_PIP_MODE_QUALIFIER", embedInstanceId)]
                ?.build(ParametersHolder()) as Boolean

        // Order matters because story-block cases win over picture-in-picture. For example, a
        // full-screen story block with PiP enabled still gets the close icon and the full-screen
        // callback.
        when {
            isStoryBlock && isStoryBlockFullScreen -> {
                binding.imgClose.setImageResource(R.drawable.fw__ic_close)
                binding.imgClose.setOnClickListener { onFullscreenClickListener.invoke() }
            }
            isStoryBlock -> {
                binding.imgClose.setImageResource(R.drawable.fw_player_common_fullscreen)
                binding.imgClose.setOnClickListener { onFullscreenClickListener.invoke() }
            }
            isPipSupported -> {
                binding.imgClose.setImageResource(R.drawable.fw__ic_down)
                binding.imgClose.setOnClickListener { onPipClickListener.invoke() }
            }
            else -> {
                binding.imgClose.setImageResource(R.drawable.fw__ic_close)
                // This branch sees the full-screen flag set only when the story-block flag is
                // false. In that case the icon is shown but no click listener is attached here.
                if (!isStoryBlockFullScreen) {
                    binding.imgClose.setOnClickListener { onCloseClickListener.invoke() }
                }
            }
        }
    }
}
