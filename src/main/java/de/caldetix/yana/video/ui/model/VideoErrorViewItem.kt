/*
 * Bundles an error view's text and image values with a flag for showing a button and its optional
 * action.
 */
package de.caldetix.yana.video.ui.model

import android.widget.ImageView
import android.widget.TextView

import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.ViewValue

data class VideoErrorViewItem(
        val text: ViewValue<TextView>,
        val imageResourceId: ViewValue<ImageView>,
        val showButton: Boolean,
        val buttonAction: ItemAction? = null
)
