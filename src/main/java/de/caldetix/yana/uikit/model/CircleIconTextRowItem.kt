package de.caldetix.yana.uikit.model

import android.widget.ImageView
import android.widget.TextView
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.ViewValue

/**
 * A box row item that holds an image resource value,
 * two titles (one normal, one bold) and a callback to
 * perform an action.
 */
data class CircleIconTextRowItem(
    val title: ViewValue<TextView>? = null,
    val titleBold: ViewValue<TextView>? = null,
    val imageResourceId: ViewValue<ImageView>,
    val action: ItemAction?
)
