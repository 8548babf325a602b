package de.caldetix.yana.mynews.ui.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.mynews.ui.R

/**
 * A custom item decorator to distinguish between articles in the unified `MyNews` endpoint.
 *
 * @param resourceProvider provides the divider dimension
 */
class MyNewsUnifiedSeparatorDecorator(
    private val resourceProvider: IResourceProvider) : RecyclerView.ItemDecoration() {

    // divider height between articles
    private val spacing: Int by lazy {
        // Resolved lazily, on the first layout pass rather than at construction.
        resourceProvider.getDimensionInPixel(R.dimen.unified_article_divider)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State) {
        // A gone view gets no offset, so hidden items leave no empty gap.
        if (view.visibility == View.GONE) {
            // do not apply decoration for gone views
            return
        }
        // Applied above every visible item, including the first.
        outRect.top = spacing
    }
}
