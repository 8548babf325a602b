/*
 * Builds a card for an empty item: it inflates its layout into itself and applies elevation,
 * corner radius and card margins at construction. It shows no model data, so bind and dispose do
 * nothing.
 */
package de.caldetix.yana.internal.ui.views.card

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import de.caldetix.yana.R
import de.caldetix.yana.common.topnews.mvi.viewmodel.EmptyItemViewModel
import de.caldetix.yana.recyclerview.IBindableView

/**
 * It has only a code constructor, so it cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class EmptyCardItemView(
    context: Context
) : CardView(context), IBindableView<EmptyItemViewModel> {

    init {
        View.inflate(context, R.layout.empty_card_view, this)
        id = R.id.empty_card_view
        ViewCompat.setElevation(this, resources.getDimension(R.dimen.article_elevation))
        radius = resources.getDimension(R.dimen.article_corner_radius)
        CardStyleDecorator.applyVisibleParams(this)
    }

    override fun bind(model: EmptyItemViewModel) { }

    override fun dispose() { }
}
