/*
 * Plain-article video row for the top-news list; it adds nothing of its own and passes the shared
 * top_news_article_view layout and its collaborators to TopNewsVideoItemView, which inflates,
 * binds and lays out the row.
 */
package de.caldetix.yana.internal.ui.topnews

import android.annotation.SuppressLint
import android.content.Context

import com.squareup.picasso.Picasso

import de.caldetix.yana.R
import de.caldetix.yana.common.topnews.mvi.viewmodel.TopNewsNewsVideoItemViewModel
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.video.ui.provider.ISpannableVideoCreditsTextProvider

/**
 * The lint check is suppressed because the only constructor is this code-only one, so the view
 * cannot be inflated from XML and must be built in code with its providers.
 */
@SuppressLint("ViewConstructor")
class TopNewsArticleVideoItemView(context: Context,
                                  videoCreditSpannable: ISpannableVideoCreditsTextProvider,
                                  override val resourceProvider: IResourceProvider,
                                  override val timeDifferenceProvider: ITimeDifferenceProvider,
                                  schedulers: ISchedulers,
                                  dispatchIntention: (Any) -> Unit,
                                  picasso: Picasso) :
    TopNewsVideoItemView<TopNewsNewsVideoItemViewModel>(context,
        R.layout.top_news_article_view,
        videoCreditSpannable,
        schedulers,
        dispatchIntention,
        picasso)
