/*
 * Binds breaking-news models with the shared card logic, then replaces the default label with one
 * built from the model's own label.
 */
package de.caldetix.yana.topnews.ui.view

import android.content.Context
import androidx.fragment.app.FragmentManager
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.topnews.mvi.TopNewsBreakingNewsTextItemViewModel

class ComposeBreakingTopNewsItem(
    context: Context,
    manager: FragmentManager?,
    timeDifferenceProvider: ITimeDifferenceProvider,
    dispatchIntention: (Any) -> Unit
) : BaseComposeTopNewsItem<TopNewsBreakingNewsTextItemViewModel>(
    context=context,
    fragmentManager=manager,
    timeDifferenceProvider=timeDifferenceProvider,
    dispatchIntention=dispatchIntention
) {

    override fun bind(model: TopNewsBreakingNewsTextItemViewModel) {
        super.bind(model)
        // This must run after super.bind, because the base bind resets the label to the default
        // each time.
        topNewsView.label = label(
            specificLabel = model.label
        )
    }
}
