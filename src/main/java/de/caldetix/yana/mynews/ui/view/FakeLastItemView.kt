/*
 * Footer row of a list that shows an error text when the bound last item is a LastItemError and
 * hides that text otherwise. init inflates the layout with full-width, wrap-content RecyclerView
 * params. bind picks the text's visibility and message from the last item's type.
 */
package de.caldetix.yana.mynews.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.common.state.LastItemError
import de.caldetix.yana.common.state.beans.ErrorType
import de.caldetix.yana.common.state.beans.LastItemViewModel
import de.caldetix.yana.mynews.ui.R
import de.caldetix.yana.recyclerview.IBindableView

@SuppressLint("ViewConstructor")
internal class FakeLastItemView(context: Context) : FrameLayout(context), IBindableView<LastItemViewModel> {
    init {
        inflate(context, R.layout.last_item_view, this)
        this.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(model: LastItemViewModel) {
        val lastItem = model.lastItem
        // INVISIBLE rather than GONE keeps the text view's space in the layout when there is no
        // error.
        findViewById<TextView>(R.id.error_view).visibility = when (lastItem) {
            is LastItemError -> View.VISIBLE
            else -> View.INVISIBLE
        }
        if (lastItem is LastItemError) {
            // OFFLINE gets the connection-failure title, and every other error type gets the
            // generic one.
            when (lastItem.errorType) {
                ErrorType.OFFLINE ->
                    findViewById<TextView>(R.id.error_view)
                        .setText(R.string.alert_fail_connection_title)
                else ->
                    findViewById<TextView>(R.id.error_view)
                        .setText(R.string.alert_something_wrong_title)
            }
        }
    }

    /**
     * Empty because this view holds no pending work.
     */
    override fun dispose() {
    }
}
