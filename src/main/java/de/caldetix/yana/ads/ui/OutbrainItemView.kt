/*
 * Shows an Outbrain ad's own view inside a full-width RecyclerView card with side margins and a
 * minimum height. Each bind first empties the card and runs the base cleanup, then lets the base
 * class take the model, then moves the ad's view into this card. dispose also removes all children
 * before delegating, so every bind starts from an empty card.
 */
package de.caldetix.yana.ads.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.uikit.R
import de.caldetix.yana.viewmodel.OutbrainItemModel

@SuppressLint("ViewConstructor")
@Suppress("MagicNumber")
internal class OutbrainItemView(
    context: Context,
    schedulers: ISchedulers,
    dispatchIntention: (Any) -> Unit
) : AdItemView<OutbrainItemModel>(context, schedulers, dispatchIntention) {

    init {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply {
                marginStart = resources.getDimension(R.dimen.card_horizontal_edge_margins).toInt()
                marginEnd = resources.getDimension(R.dimen.card_horizontal_edge_margins).toInt()
            }
        // minimumHeight is measured in pixels, so this is a raw pixel floor rather than a
        // density-scaled value.
        minimumHeight = 945
    }

    override fun bind(model: OutbrainItemModel) {
        // Removes the previous ad's view and runs the base cleanup before the new model is handed
        // to super.bind.
        this.dispose()

        super.bind(model)

        // Runs last so it reads the model as it stands after super.bind.
        this.addAdToCard()
    }

    override fun dispose() {
        this.removeAllViews()

        super.dispose()
    }

    private fun addAdToCard() {
        this.removeAllViews()
        val view = this.model?.ad?.view
        if (view != null) {
            // Release the ad view from a stale, detached parent so it can be added here
            if (view.parent != null && !view.isAttachedToWindow) {
                (view.parent as? ViewGroup)?.removeView(view)
            }

            // If the view is still held by a parent attached to a window, it is not added, because
            // a View cannot have two parents, and the card stays empty.
            if (view.parent == null) {
                this.addView(view)
                this.bringChildToFront(view)
            }
        }
    }
}
