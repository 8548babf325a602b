/*
 * Shows a fixed attribution row in the search list whose content comes entirely from its layout.
 * Init inflates it, gives it full width and content height, and paints the powered_by_background
 * colour. bind reads nothing from the model and only makes the whole row clickable, dispatching a
 * new SearchPoweredByClickedIntention on each tap. dispose has nothing to release.
 */
package de.caldetix.yana.internal.ui.search.views

import android.annotation.SuppressLint
import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.R
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.search.mvi.SearchPoweredByClickedIntention
import de.caldetix.yana.search.mvi.viewmodel.PoweredByItemViewModel

/**
 * Search powered by item view
 */
@SuppressLint("ViewConstructor")
class SearchPoweredByItemView(
        context: Context,
        private val dispatchIntention: (Any) -> Unit
) : ConstraintLayout(context), IBindableView<PoweredByItemViewModel> {

    init {
        inflate(context, R.layout.search_powered_by_item_view, this)
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(ContextCompat.getColor(context, R.color.powered_by_background))
    }

    override fun bind(model: PoweredByItemViewModel) {
        setOnClickListener { dispatchIntention(SearchPoweredByClickedIntention()) }
    }

    override fun dispose() = Unit
}
