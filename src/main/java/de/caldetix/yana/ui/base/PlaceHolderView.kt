package de.caldetix.yana.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Placeholder view that reports no overlapping rendering.
 */
class PlaceHolderView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Lets alpha changes draw directly without an offscreen layer.
     */
    override fun hasOverlappingRendering() = false
}
