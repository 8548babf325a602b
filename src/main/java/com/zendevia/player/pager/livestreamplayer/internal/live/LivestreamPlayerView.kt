/*
 * Inflates the livestream player layout into this frame and keeps references to its scene
 * container, progress indicator and debug label, so callers can drive them directly.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.zendevia.uikit.R

internal class LivestreamPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val sceneView: FrameLayout
    val progressBar: ProgressBar
    val debugText: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.fw__livestream_player_view, this, true)
        sceneView = findViewById(R.id.scene)
        progressBar = findViewById(R.id.progress)
        debugText = findViewById(R.id.debug_text)
    }

    fun setDebugText(text: String?) {
        // A null text hides the label and any non-null text shows it, so callers clear it by
        // passing null.
        debugText.isVisible = text != null
        debugText.text = text
    }
}
