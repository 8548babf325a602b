/*
 * Ad control bar that inflates its own layout and toggles mute on an attached player from a mute
 * button. Clicks do nothing until setJWView supplies a player, because the click handler only acts
 * when playerView is not null.
 */
package de.caldetix.yana.video.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout

import com.longtailvideo.jwplayer.JWPlayerView

class AdNativeControls @kotlin.jvm.JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {
    var playerView : JWPlayerView? = null

    init {
        View.inflate(getContext(), R.layout.ad_native_controls, this)

        findViewById<ImageButton>(R.id.ad_mute).setOnClickListener {
            playerView?.let {
                // The button is looked up inside the player view, not inside this layout.
                val muteButton = it.findViewById<ImageButton>(R.id.ad_mute)
                // Selected takes the mute value from before the toggle, so after a click selected
                // means muted and unselected means unmuted.
                muteButton.isSelected = it.mute
                it.mute = !it.mute
            }
        }
    }

    fun setMute(isMuted: Boolean) {
        // Selected is the inverse of isMuted here.
        findViewById<ImageButton>(R.id.ad_mute).isSelected = !isMuted
    }

    fun setJWView(playerView: JWPlayerView) {
        this.playerView = playerView
    }

}
