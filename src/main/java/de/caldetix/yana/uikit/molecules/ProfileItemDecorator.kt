/*
 * Draws a thin horizontal divider under each RecyclerView child and reserves room for it.
 * getItemOffsets adds the divider's intrinsic height below every visible item, and onDrawOver then
 * paints the drawable on top of the items, inset by the default edge margin on both sides. The
 * excluded values are compared with indices among the currently attached children, so they stop
 * the drawing but not the reserved space.
 */
package de.caldetix.yana.uikit.molecules

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.uikit.R

/**
 * Item decorator to show separation lines.
 */
class ProfileItemDecorator(context: Context, vararg exclude: Int) : RecyclerView.ItemDecoration() {
    private var padding: Int
    private var dividerSmall: Drawable
    /**
     * Child indices, counted from the first attached child, whose divider is skipped; when empty,
     * every child gets one.
     */
    private var excluded = exclude

    init {
        padding = context.resources.getDimensionPixelSize(R.dimen.app_default_edge_margins)
        // A missing drawable makes construction fail at once rather than later while drawing.
        dividerSmall = ContextCompat.getDrawable(context, R.drawable.divider_line_horizontal)
            ?: throw Throwable("dividerSmall view should be present.")
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A GONE item takes no space, so it gets no bottom gap either.
        if (view.visibility == View.GONE) {
            return
        }
        outRect.bottom = dividerSmall.intrinsicHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val left = padding
        val right = parent.width - padding
        for (i in 0 until parent.childCount) {
            if (!excluded.contains(i)) {
                val child: View = parent.getChildAt(i)
                showSmallSeparator(child, left, right, c)
            }
        }
    }

    private fun showSmallSeparator(view: View, left: Int, right: Int, canvas: Canvas) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        // For example, a child bottom of 300 px, a bottom margin of 8 px and a divider height of 2
        // px give bounds from 308 to 310.
        val top = view.bottom + params.bottomMargin
        val bottom = top + dividerSmall.intrinsicHeight
        dividerSmall.setBounds(left, top, right, bottom)
        dividerSmall.draw(canvas)
    }
}
