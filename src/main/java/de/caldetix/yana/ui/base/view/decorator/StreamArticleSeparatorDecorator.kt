/*
 * Gives every item that isn't GONE a top offset whose size comes from a dimension resource, and
 * sets no other side.
 */
package de.caldetix.yana.ui.base.view.decorator

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.ui.base.R

/**
 * Simple item decorator,
 * that adds spacing above every visible item, including the first one.
 */
class StreamArticleSeparatorDecorator(
    private val resourceProvider: IResourceProvider
) : RecyclerView.ItemDecoration() {

    /**
     * The dimension is looked up once, on first use, and not at construction.
     */
    private val spacing by lazy {
        resourceProvider.getDimensionInPixel(R.dimen.stream_article_divider_size)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // GONE items get no offset, so hidden rows leave no empty gap.
        if (view.visibility == View.GONE) {
            return
        } else {
            outRect.top = spacing
        }
    }
}
