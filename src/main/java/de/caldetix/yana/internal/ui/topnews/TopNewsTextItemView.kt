/*
 * Text-item base that adds a TopNewsImageHeaderView into the article header and forwards bind and
 * dispose to it after the base class has handled them.
 */
package de.caldetix.yana.internal.ui.topnews

import android.content.Context
import com.squareup.picasso.Picasso
import de.caldetix.yana.common.topnews.mvi.viewmodel.TopNewsTextViewModel
import de.caldetix.yana.internal.providers.interfaces.ISchedulers

abstract class TopNewsTextItemView<VM : TopNewsTextViewModel>(
    context: Context,
    schedulerProvider: ISchedulers,
    picassoProvider: Picasso,
    dispatchIntention: (Any) -> Unit
) : TopNewsItemView<VM>(context, dispatchIntention) {

    protected val imageHeader = TopNewsImageHeaderView(context, picassoProvider, schedulerProvider)

    init {
        // If the layout has no article_header, the image header is built but never attached.
        articleHeader?.addView(imageHeader)
    }

    override fun bind(model: VM) {
        super.bind(model)
        imageHeader.bind(model)
    }

    override fun dispose() {
        super.dispose()
        imageHeader.dispose()
    }
}
