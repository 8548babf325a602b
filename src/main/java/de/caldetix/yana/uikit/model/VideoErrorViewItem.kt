package de.caldetix.yana.uikit.model

import android.widget.ImageView
import android.widget.TextView
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.ViewValue

/**
 * A state holder that represents the visuals of an error
 * card shown for a video, with an optional button action.
 */
data class VideoErrorViewItem(
    val message: ViewValue<TextView>,
    val iconId: ViewValue<ImageView>,
    val isRetryAvailable: Boolean,
    val retryCallback: ItemAction? = null
)
