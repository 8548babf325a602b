/*
 * Renders a play/pause button for one embed instance and keeps its icon and accessibility label in
 * step with player state. init must run before anything reads the visibility flag, because the
 * flag's lazy initializer needs the lateinit embedInstanceId. init then registers this view as a
 * state listener and makes a click toggle playback.
 */
package com.zendevia.player.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zendevia.di.common.Key
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.mainFactories
import com.zendevia.di.parameter.ParametersHolder
import com.zendevia.player.common.databinding.FwPlayerCommonViewPlayPauseBinding
import com.zendevia.player.listeners.StateListener
import com.zendevia.player.player.Player

class PlayPauseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), StateListener {
    private val binding: FwPlayerCommonViewPlayPauseBinding =
        FwPlayerCommonViewPlayPauseBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var embedInstanceId: String

    private val holder = ParametersHolder()

    // Resolved from the DI graph, scoped to this embed instance
    private val isPlayPauseButtonVisible: Boolean by SynchronizedLazyImpl<Boolean>({
        val key = Key(Boolean::class.javaObjectType, "PLAY_PAUSE_BUTTON_VISIBILITY_QUALIFIER", embedInstanceId)
        val factory = mainFactories[key]
        factory?.build(holder) as Boolean
    }, null)

    private fun setPlayer(player: Player) {
        player.addPlayerStateListener(this)
        // Ui events
        setOnClickListener {
            player.playPause()
        }
    }

    fun init(embedInstanceId: String, player: Player) {
        // The id must be assigned before the next line, which triggers the lazy lookup that reads
        // it.
        this.embedInstanceId = embedInstanceId
        visibility = if (isPlayPauseButtonVisible) View.VISIBLE else View.GONE
        // The click listener is attached even when the view is GONE.
        setPlayer(player)
    }

    override fun onPlayerEvent(state: PlayerState, playable: Playable) {
        // Only Playing states change the button; isPlaying true shows the pause icon and pause
        // label, and false shows the play icon and play label.
        when (state) {
            is PlayerState.Playing -> {
                val playPauseIconRes = if (state.isPlaying) {
                    binding.btnPlayPause.contentDescription =
                        context.getString(R.string.fw_player_common__talkback_playback_pause_btn)
                    R.drawable.fw_player_common__ic_pause
                } else {
                    binding.btnPlayPause.contentDescription =
                        context.getString(R.string.fw_player_common__talkback_playback_play_btn)
                    R.drawable.fw_player_common__ic_play
                }
                binding.btnPlayPause.setImageResource(playPauseIconRes)
            }

            else -> {}
        }
    }
}
