/*
 * Breaking-news text card that reuses the full-image base item and shows the view model's own
 * label as the card label.
 */
package de.caldetix.yana.topnews.ui.view

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.squareup.picasso.Picasso

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.topnews.mvi.TopNewsBreakingNewsTextItemViewModel
import de.caldetix.yana.uikit.base.input.Text

/**
 * Passes every argument through to the base item, except the time-difference provider, which it
 * keeps as the override of the abstract property.
 */
internal class TopNews2BreakingTextItem(
    context: Context,
    picassoProvider: Picasso,
    manager: FragmentManager?,
    override val timeDifferenceProvider: ITimeDifferenceProvider,
    dispatchIntention: DispatchIntention,
    onExpanded : (Boolean) -> Unit,
    schedulers: ISchedulers
) : TopNews2BaseItem<TopNewsBreakingNewsTextItemViewModel>(
    context, picassoProvider, manager, dispatchIntention, onExpanded, schedulers
    )
{
    /**
     * Wraps model.label in Text for the card's label slot.
     */
    override fun bindLabel(model: TopNewsBreakingNewsTextItemViewModel) = Text(model.label)
}
