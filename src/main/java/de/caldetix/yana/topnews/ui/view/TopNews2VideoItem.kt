/*
 * Plain news video row: the context and the play, expand and intention callbacks go to
 * TopNews2BaseVideoItem, while the image loader and time-difference provider are stored here as
 * overridden properties.
 */
package de.caldetix.yana.topnews.ui.view

import android.content.Context
import com.squareup.picasso.Picasso
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.topnews.mvi.TopNewsNewsVideoItemViewModel
import de.caldetix.yana.uikit.base.input.Text

internal class TopNews2VideoItem: TopNews2BaseVideoItem<TopNewsNewsVideoItemViewModel>{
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
     * Returns null where the breaking-news video row returns its model's label.
     */
    override fun bindLabel(model: TopNewsNewsVideoItemViewModel): Text? = null
}
