/*
 * Error panel that inflates its layout once and, on each bind, fills the text, image and reload
 * button from a VideoErrorViewItem.
 */
package de.caldetix.yana.video.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import de.caldetix.yana.lookandfeel.TypefaceTextView
import de.caldetix.yana.ui.base.setIsVisible
import de.caldetix.yana.video.ui.model.VideoErrorViewItem

class VideoErrorView @kotlin.jvm.JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(getContext(), R.layout.video_error_view, this)
    }

    fun bind(model: VideoErrorViewItem) {
        findViewById<TypefaceTextView>(R.id.video_error_text).apply {
            model.text.applyTo(this)
        }

        findViewById<ImageView>(R.id.video_error_image).apply {
            model.imageResourceId.applyTo(this)
        }

        // A null buttonAction leaves any listener from an earlier bind in place.
        model.buttonAction?.also { action ->
            findViewById<Button>(R.id.player_reload_button).apply {
                setOnClickListener { action.actionCallback.invoke() }
            }
        }

        // Visibility follows showButton on its own, apart from buttonAction, so the button can be
        // visible when this bind set no listener.
        findViewById<Button>(R.id.player_reload_button).apply {
            setIsVisible(model.showButton)
        }
    }
}
