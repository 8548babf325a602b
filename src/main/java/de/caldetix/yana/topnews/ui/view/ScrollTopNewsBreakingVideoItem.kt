/*
 * Breaking-news variant of the scrolling video row: it takes its label straight from the view
 * model and always reports itself as breaking to the base class.
 */
package de.caldetix.yana.topnews.ui.view

import android.content.Context

import com.squareup.picasso.Picasso

import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.topnews.mvi.TopNewsBreakingNewsVideoItemViewModel
import de.caldetix.yana.video.provider.IVideoPlayer

/**
 * Custom view within the [RecyclerView] for displaying
 * a breaking news item.
 */
class ScrollTopNewsBreakingVideoItem(
    context: Context,
    override val picassoProvider: Picasso,
    override val timeDifferenceProvider: ITimeDifferenceProvider,
    dispatchIntention: (Any) -> Unit,
    onPlay: (IVideoPlayer) -> Unit
) : ScrollTopNewsBaseVideoItem<TopNewsBreakingNewsVideoItemViewModel>(context, dispatchIntention, onPlay) {

    /**
     * A null label is passed through to the component view unchanged.
     */
    override fun bindLabel(model: TopNewsBreakingNewsVideoItemViewModel): String? {
        return model.label
    }

    override val isBreakingNews: Boolean
        get() = true
}
