/*
 * Builds a new ArticleBottomNativeAdView with its own new ArticleBottomNativeAdViewModel on every
 * call; nothing is cached. The ad type only picks which of two injected pairs of events and view
 * interactors the view model receives, while the context and schedulers are shared by both kinds.
 * The context comes from the wrapper's provide() at each creation.
 */
package de.caldetix.yana.internal.ui.views.advertising

import android.content.Context

import de.caldetix.yana.ads.AdvertisementViewInteractor
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.viewmodels.ArticleBottomNativeAdViewModel

import javax.inject.Inject

class ArticleBottomNativeAdViewFactory @Inject constructor(
    private val context: IWrapper<Context>,
    private val pushAdEventsInteractor: IAdvertisementEventsInteractor,
    private val pushAdViewInteractor: AdvertisementViewInteractor,
    private val adEventsInteractor: IAdvertisementEventsInteractor,
    private val adViewInteractor: AdvertisementViewInteractor,
    private val schedulers: ISchedulers
) {

    /**
     * The when covers the sealed InCardAdType with no else branch, so adding a subtype stops this
     * from compiling until a branch is added.
     */
    fun create(type: InCardAdType): ArticleBottomNativeAdView =
        when (type) {
            // Push ads use the push interactor pair, keeping their events and views apart from the
            // bottom-ad pair.
            InCardAdType.PushAdType -> {
                ArticleBottomNativeAdView(
                    context.provide(),
                    ArticleBottomNativeAdViewModel(
                        schedulers = schedulers,
                        adEventsInteractor = pushAdEventsInteractor,
                        adViewInteractor = pushAdViewInteractor
                    ),
                    schedulers
                )
            }
            InCardAdType.BottomAdType -> {
                ArticleBottomNativeAdView(
                    context.provide(),
                    ArticleBottomNativeAdViewModel(
                        schedulers = schedulers,
                        adEventsInteractor = adEventsInteractor,
                        adViewInteractor = adViewInteractor
                    ),
                    schedulers
                )
            }
        }
}
