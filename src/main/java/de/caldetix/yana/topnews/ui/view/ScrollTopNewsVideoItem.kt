/*
 * Regular video row, bound the same way as the breaking variant but over
 * TopNewsNewsVideoItemViewModel, with the breaking flag fixed to false so the component view
 * renders it as an ordinary item.
 */
package de.caldetix.yana.topnews.ui.view

import android.content.Context

import com.squareup.picasso.Picasso

import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.topnews.mvi.TopNewsNewsVideoItemViewModel
import de.caldetix.yana.video.provider.IVideoPlayer

/**
 * Custom view within the [RecyclerView] for displaying
 * a video news item.
 */
class ScrollTopNewsVideoItem(
    context: Context,
    override val picassoProvider: Picasso,
    override val timeDifferenceProvider: ITimeDifferenceProvider,
    dispatchIntention: (Any) -> Unit,
    onPlay: (IVideoPlayer) -> Unit
) : ScrollTopNewsBaseVideoItem<TopNewsNewsVideoItemViewModel>(context, dispatchIntention, onPlay) {

    override fun bindLabel(model: TopNewsNewsVideoItemViewModel): String? {
        return model.label
    }

    /**
     * Read on every bind, so the flag is constant for each row type.
     */
    override val isBreakingNews: Boolean
        get() = false
}
