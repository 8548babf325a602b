/*
 * Shows a plain news article in the top-news list. It relies entirely on TopNewsTextItemView for
 * binding TopNewsNewsItemViewModel and only supplies the resource and time-difference providers it
 * declares as overrides.
 */
package de.caldetix.yana.internal.ui.topnews

import android.annotation.SuppressLint
import android.content.Context

import com.squareup.picasso.Picasso

import de.caldetix.yana.common.topnews.mvi.viewmodel.TopNewsNewsItemViewModel
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider

/**
 * Lint is silenced because the view has no (Context, AttributeSet) constructor, so it must be
 * built in code.
 */
@SuppressLint("ViewConstructor")
class TopNewsArticleTextItemView(
    context: Context,
    schedulerProvider: ISchedulers,
    picassoProvider: Picasso,
    override val resourceProvider: IResourceProvider,
    override val timeDifferenceProvider: ITimeDifferenceProvider,
    dispatchIntention: (Any) -> Unit
) : TopNewsTextItemView<TopNewsNewsItemViewModel>(
    context,
    schedulerProvider,
    picassoProvider,
    dispatchIntention
)
