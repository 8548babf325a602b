/*
 * Breaking-news video row: the base video item gets the context and the three callbacks, while the
 * image loader and time-difference provider are kept here as overridden properties.
 */
package de.caldetix.yana.topnews.ui.view

import android.content.Context
import com.squareup.picasso.Picasso
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.topnews.mvi.TopNewsBreakingNewsVideoItemViewModel
import de.caldetix.yana.uikit.base.input.Text

internal class TopNews2BreakingVideoItem : TopNews2BaseVideoItem<TopNewsBreakingNewsVideoItemViewModel> {
    override val picassoProvider: Picasso
    override val timeDifferenceProvider: ITimeDifferenceProvider

    constructor(
        context: Context,
        picassoProvider: Picasso,
        timeDifferenceProvider: ITimeDifferenceProvider,
        dispatchIntention: (Any) -> Unit,
        onPlay: () -> Unit,
        onExpanded: (Boolean) -> Unit
    ) : super(context, dispatchIntention, onPlay, onExpanded) {
        this.picassoProvider = picassoProvider
        this.timeDifferenceProvider = timeDifferenceProvider
    }

    /**
     * Wraps the model's label in Text, so this row shows a label where the plain video row returns
     * null.
     */
    override fun bindLabel(model: TopNewsBreakingNewsVideoItemViewModel): Text = Text(model.label)
}
