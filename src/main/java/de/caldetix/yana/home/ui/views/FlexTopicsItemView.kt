/*
 * Makes a topics list lay out its items as a wrapping flexbox with drawn dividers. Everything else
 * comes from BaseTopicsItemView, which receives all constructor arguments unchanged.
 */
package de.caldetix.yana.home.ui.views

import android.annotation.SuppressLint
import android.content.Context

import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager

import de.caldetix.yana.home.R
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.topics.view.BaseTopicsItemView

/**
 * Topics item view that lays out its topics in a wrapping flexbox.
 */
@SuppressLint("ViewConstructor")
class FlexTopicsItemView(
    context: Context,
    resourceProvider: IResourceProvider,
    dispatchIntention: (Any) -> Unit,
    @LayoutRes layoutRes: Int,
    @StyleRes theme: Int
) : BaseTopicsItemView(context, resourceProvider, dispatchIntention, layoutRes, theme) {

    /**
     * Installs a FlexboxLayoutManager that wraps items onto new lines and aligns each line's items
     * at the cross-axis start. It also adds a divider decoration between items in both directions;
     * each call adds another decoration, so running this twice on one RecyclerView stacks the
     * dividers.
     */
    override fun setupRecyclerViewAttributes(recyclerView: RecyclerView) {
        with(
            FlexboxLayoutManager(
                recyclerView.context
            )
        ) {
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.FLEX_START
            recyclerView.layoutManager = this
        }
        with(FlexboxItemDecoration(recyclerView.context)) {
            setOrientation(FlexboxItemDecoration.BOTH)
            setDrawable(resourceProvider.getDrawable(R.drawable.topics_item_default_divider))
            recyclerView.addItemDecoration(this)
        }
    }
}
