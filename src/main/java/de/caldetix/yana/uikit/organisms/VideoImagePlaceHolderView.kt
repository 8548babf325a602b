package de.caldetix.yana.uikit.organisms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.caldetix.yana.uikit.databinding.VideoImagePlaceholderBinding

/**
 * The still image of a video with its play button and loader, shown until the video plays.
 */
class VideoImagePlaceHolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = VideoImagePlaceholderBinding.inflate(LayoutInflater.from(context), this)
}
