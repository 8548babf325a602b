package de.caldetix.yana.topnews.ui.view.tablet

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Item decorator that adds the given spacing above and below every card.
 */
class CardSeparatorDecorator(
    private val topSpacing: Int,
    private val bottomSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = topSpacing
        outRect.bottom = bottomSpacing
    }
}
