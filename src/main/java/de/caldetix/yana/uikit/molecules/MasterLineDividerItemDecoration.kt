/*
 * RecyclerView decoration that draws a horizontal line under every visible item except the
 * adapter's last one. It paints over the items after they are drawn. One drawable is loaded at
 * construction and given new bounds for each child.
 */
package de.caldetix.yana.uikit.molecules

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.uikit.R

class MasterLineDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Construction fails with IllegalStateException if the drawable cannot be loaded.
     */
    private val divider =
        ContextCompat.getDrawable(context, R.drawable.master_divider_line_horizontal)
            ?: throw IllegalStateException("View should be present.")

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        for (i in 0 until parent.childCount) {
            val adapter = parent.adapter ?: continue
            val child = parent.getChildAt(i)

            drawDividerIfNeeded(parent, child, adapter, left, right, c)
        }
    }

    private fun drawDividerIfNeeded(
        parent: RecyclerView,
        child: View,
        adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
        left: Int,
        right: Int,
        canvas: Canvas
    ) {
        // Example: with 5 items, positions 0 to 3 get a line and position 4 does not. Each line
        // spans the parent's inner width and starts at the child's bottom plus its bottom margin.
        if (parent.getChildAdapterPosition(child) < adapter.itemCount - 1) {
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight

            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }
}
