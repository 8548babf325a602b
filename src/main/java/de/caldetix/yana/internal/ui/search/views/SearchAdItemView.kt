/*
 * Shows one ad result in a search list. Init inflates the row, gives it full width and content
 * height for the RecyclerView, and sets a ripple background. bind copies the model's title,
 * display URL and description into the three text views and sends taps to dispatchIntention as a
 * SearchAdClickedIntention. The view is built in code with a callback argument, so it is never
 * inflated from XML, and dispose has nothing to release.
 */
package de.caldetix.yana.internal.ui.search.views

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.R
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.search.mvi.SearchAdClickedIntention
import de.caldetix.yana.search.mvi.viewmodel.AdSearchItemViewModel
import de.caldetix.yana.ui.base.viewId

/**
 * Search ad item view
 */
@SuppressLint("ViewConstructor")
class SearchAdItemView(
        context: Context,
        private val dispatchIntention: (Any) -> Unit
) : ConstraintLayout(context), IBindableView<AdSearchItemViewModel> {

    private val titleView by viewId<TextView>(this, R.id.ad_search_title)
    private val urlView by viewId<TextView>(this, R.id.ad_search_url)
    private val descriptionView by viewId<TextView>(this, R.id.ad_search_description)

    init {
        inflate(context, R.layout.search_ad_item_view, this)
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.search_ad_ripple_rect)
    }

    override fun bind(model: AdSearchItemViewModel) {
        titleView.text = model.title
        urlView.text = model.displayUrl
        descriptionView.text = model.description

        // The listener is replaced on every bind, so a recycled row reports the model it currently
        // shows.
        setOnClickListener { dispatchIntention(SearchAdClickedIntention(model)) }
    }

    override fun dispose() = Unit
}
