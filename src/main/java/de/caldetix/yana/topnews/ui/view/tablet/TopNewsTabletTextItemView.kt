/*
 * Adds an image header to the tablet item view for text view models, built from the given Picasso
 * and scheduler providers and placed in the article header. Binding and disposal go first to the
 * base view and then to the image header, so both follow the same model.
 */
package de.caldetix.yana.topnews.ui.view.tablet

import android.content.Context

import com.squareup.picasso.Picasso

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.topnews.mvi.TopNewsTextViewModel

abstract class TopNewsTabletTextItemView<VM : TopNewsTextViewModel>(
    context: Context,
    schedulerProvider: ISchedulers,
    picassoProvider: Picasso,
    dispatchIntention: (Any) -> Unit
) : TopNewsTabletItemView<VM>(context, dispatchIntention) {

    protected val imageHeader: TopNewsTabletImageHeaderView

    init {
        imageHeader = TopNewsTabletImageHeaderView(context, picassoProvider, schedulerProvider)
        // If articleHeader is null, the header is still created, bound and disposed, but it is
        // never shown.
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
