package de.caldetix.yana.stream.ui.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.ui.base.R

class StreamTabletDecorator(
    private val resourceProvider: IResourceProvider
) : RecyclerView.ItemDecoration() {

    /**
     * Retrieves the dimension that is used as spacing between articles
     */
    private val spacing: Int by lazy {
        resourceProvider.getDimensionInPixel(R.dimen.stream_article_divider_size)
    }

    /**
     * Retrieves half of the dimension that is used as spacing
     */
    private val halfSpacing: Int by lazy {
        // Integer division rounds down, e.g. 15 px gives 7 px per side.
        spacing / 2
    }

    /**
     * Sets the bottom spacing to spacing and the left and right spacing
     * to halfSpacing. Views that are gone get no spacing
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Gone views return with outRect unchanged and so take no extra spacing.
        if (view.visibility == View.GONE) {
            return
        }

        with(outRect) {
            // No spacing on top
            bottom = spacing
            // Adjacent columns each give half, so two cards sit one full spacing apart, while the
            // outer edges get half.
            right = halfSpacing
            left = halfSpacing
        }
    }
}
