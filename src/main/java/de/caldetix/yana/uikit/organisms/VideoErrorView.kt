package de.caldetix.yana.uikit.organisms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import de.caldetix.yana.uikit.databinding.VideoErrorViewBinding
import de.caldetix.yana.uikit.extension.show
import de.caldetix.yana.uikit.model.VideoErrorViewItem

/**
 * The error shown in place of a video: a message, an icon and, when a retry is available, the
 * reload button.
 */
class VideoErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = VideoErrorViewBinding.inflate(LayoutInflater.from(context), this)

    fun bind(model: VideoErrorViewItem) {
        model.message.applyTo(binding.videoErrorText)
        model.iconId.applyTo(binding.videoErrorImage)
        binding.playerReloadButton.show(model.isRetryAvailable)
        binding.playerReloadButton.setOnClickListener(
            model.retryCallback?.let { action -> View.OnClickListener { action.actionCallback() } }
        )
    }
}
