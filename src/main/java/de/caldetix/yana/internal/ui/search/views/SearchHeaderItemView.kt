/*
 * Renders a non-clickable section header row in the search list, with an icon and a title that the
 * model supplies as resource ids rather than ready text. Init inflates the layout and gives the
 * row full width and content height for the RecyclerView. bind only applies those two resources,
 * and dispose has nothing to release.
 */
package de.caldetix.yana.internal.ui.search.views

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.R
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.search.mvi.viewmodel.SearchHeaderItemViewModel
import de.caldetix.yana.ui.base.viewId

/**
 * Search header item view
 */
@SuppressLint("ViewConstructor")
class SearchHeaderItemView(context: Context) : ConstraintLayout(context),
IBindableView<SearchHeaderItemViewModel> {
    private val iconView by viewId<ImageView>(this, R.id.searchHeaderItemViewIcon)
    private val titleView by viewId<TextView>(this, R.id.searchHeaderItemViewText)

    init {
        inflate(context, R.layout.search_header_item_view, this)
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(model: SearchHeaderItemViewModel) {
        iconView.setImageResource(model.iconResId)
        titleView.setText(model.titleResId)
    }

    override fun dispose() = Unit
}
