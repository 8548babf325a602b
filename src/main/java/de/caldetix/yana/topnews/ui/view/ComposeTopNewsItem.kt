/*
 * Binds regular news models with the shared card logic, then sets the label from the article's
 * custom label.
 */
package de.caldetix.yana.topnews.ui.view

import android.content.Context
import androidx.fragment.app.FragmentManager
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.topnews.mvi.TopNewsNewsItemViewModel

class ComposeTopNewsItem(
    context: Context,
    manager: FragmentManager?,
    timeDifferenceProvider: ITimeDifferenceProvider,
    dispatchIntention: (Any) -> Unit
) : BaseComposeTopNewsItem<TopNewsNewsItemViewModel>(
    context=context,
    fragmentManager=manager,
    timeDifferenceProvider=timeDifferenceProvider,
    dispatchIntention=dispatchIntention
) {

    override fun bind(model: TopNewsNewsItemViewModel) {
        super.bind(model)
        // This runs after super.bind so that it replaces the default label the base bind sets.
        topNewsView.label = label(customLabel = model.article.customLabel)
    }
}
