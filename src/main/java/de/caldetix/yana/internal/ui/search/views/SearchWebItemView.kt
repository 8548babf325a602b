/*
 * Shows one web result in a search list. Init inflates the row, gives it full width and content
 * height for the RecyclerView, and sets a ripple background. bind fills the name, display URL and
 * snippet from the model and makes taps dispatch a SearchWebClickedIntention carrying it. The view
 * is created only in code because of its callback argument, and dispose has nothing to release.
 */
package de.caldetix.yana.internal.ui.search.views

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.R
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.search.mvi.SearchWebClickedIntention
import de.caldetix.yana.search.mvi.viewmodel.WebSearchItemViewModel
import de.caldetix.yana.ui.base.viewId

/**
 * Search web item view
 */
@SuppressLint("ViewConstructor")
class SearchWebItemView(
        context: Context,
        private val dispatchIntention: (Any) -> Unit
) : ConstraintLayout(context), IBindableView<WebSearchItemViewModel> {

    private val nameView by viewId<TextView>(this, R.id.web_search_name)
    private val urlView by viewId<TextView>(this, R.id.ad_search_url)
    private val snippetView by viewId<TextView>(this, R.id.web_search_snippet)

    init {
        inflate(context, R.layout.search_web_item_view, this)
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.ripple_rect)
    }

    override fun bind(model: WebSearchItemViewModel) {
        nameView.text = model.name
        urlView.text = model.displayUrl
        snippetView.text = model.snippet

        // Set again on every bind so a reused row reports the model it currently shows.
        setOnClickListener { dispatchIntention(SearchWebClickedIntention(model)) }
    }

    override fun dispose() = Unit
}
