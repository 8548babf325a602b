package de.caldetix.yana.topnews.ui.view.tablet

import android.annotation.SuppressLint
import android.content.Context

import com.squareup.picasso.Picasso

import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.topnews.mvi.TopNewsNewsItemViewModel

/**
 * Specialization of text oriented items in the tablet app.
 *
 * @param context The context.
 * @param dispatchIntention The "dispatch" action.
 */
@SuppressLint("ViewConstructor")
class TopNewsTabletArticleTextItemView(
    context: Context,
    schedulerProvider: ISchedulers,
    picassoProvider: Picasso,
    override val resourceProvider: IResourceProvider,
    override val timeDifferenceProvider: ITimeDifferenceProvider,
    dispatchIntention: (Any) -> Unit
) : TopNewsTabletTextItemView<TopNewsNewsItemViewModel>(
    context,
    schedulerProvider,
    picassoProvider,
    dispatchIntention
)
