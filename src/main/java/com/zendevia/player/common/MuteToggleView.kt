/*
 * A tap-to-toggle mute control that keeps its mute and unmute icons in step with a
 * PlayerMuteController. init wires taps to toggleMute, registers the view as a MuteListener and
 * applies the current mute state. After that, every mute change reported to the listener flips
 * which icon is shown. The icons stay unset until init is called.
 */
package com.zendevia.player.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.zendevia.player.common.databinding.FwPlayerCommonViewMuteControlBinding
import com.zendevia.player.listeners.MuteListener
import com.zendevia.player.player.controller.PlayerMuteController

internal class MuteToggleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), MuteListener {
    private val binding = FwPlayerCommonViewMuteControlBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The explicit onMuteChanged call after registering makes the icons match isMuted at once,
     * rather than waiting for the first change.
     */
    fun init(muteController: PlayerMuteController) {
        this.setOnClickListener {
            muteController.toggleMute()
        }
        muteController.addOnMuteListener(this)
        onMuteChanged(muteController.isMuted)
    }

    /**
     * Exactly one icon is visible: muted true shows mute and hides unmute, and false does the
     * reverse.
     */
    override fun onMuteChanged(muted: Boolean) {
        binding.mute.visibility = if (muted) View.VISIBLE else View.GONE
        binding.unmute.visibility = if (muted) View.GONE else View.VISIBLE
    }
}
