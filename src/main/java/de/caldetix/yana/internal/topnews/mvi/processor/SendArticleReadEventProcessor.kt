/*
 * Turns top news selections into article-read analytics events. mapIntention turns each
 * DisplayableSelectedIntention into a SelectedDisplayable while the remote config flag allows it.
 * getArticleReadEventUseCase gets these selections together with the current home page stream, the
 * activity state stream, HomePage.TOPNEWS and filterDisplayable as its predicate. Each event the
 * use case emits goes to newsEventsInteractor. The elements are then dropped, so callers see only
 * completion or error and never a TopNewsResult.
 */
package de.caldetix.yana.internal.topnews.mvi.processor

import android.annotation.SuppressLint
import de.caldetix.yana.internal.analytics.INewsEventsInteractor
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.topnews.mvi.DisplayableSelectedIntention
import de.caldetix.yana.internal.topnews.mvi.TopNewsResult
import de.caldetix.yana.internal.usecase.IGetArticleReadEventUseCase
import de.caldetix.yana.internal.usecase.SelectedDisplayable
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.providers.IActivityStateProvider
import de.caldetix.yana.providers.IActivityStateProvider.ActivityState
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.PropertyUnsafe
import io.reactivex.Observable
import javax.inject.Inject

/**
 * We process [DisplayableSelectedIntention] for NTK and breaking displayables on the
 * top news page.
 * We use this data to send an article-read user event, if enabled in the remote config.
 * Emits no results.
 */
class SendArticleReadEventProcessor @Inject constructor(
        private val newsEventsInteractor: INewsEventsInteractor,
        private val remoteConfigService: IRemoteConfigService,
        private val homeActivityStateProvider: IActivityStateProvider,
        private val homeNavigation: IHomeNavigationInteractor,
        private val getArticleReadEventUseCase: IGetArticleReadEventUseCase)
    : IProcessor<TopNewsResult> {

    /**
     * The use case gets a function reference to filterDisplayable rather than a computed value, so
     * it applies the predicate itself to each displayable.
     */
    @SuppressLint("CheckResult")
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        getArticleReadEventUseCase(
            mapIntention(intentions),
            getHomePageStream(),
            getActivityStateStream(),
            HomePage.TOPNEWS,
            ::filterDisplayable)
            .map { newsEventsInteractor.sendArticleReadEvent(it) }
            .ignoreElements()
            .toObservable()

    /**
     * toV2Observable converts the provider's once-and-stream activity state into the io.reactivex
     * Observable type that the use case takes.
     */
    private fun getActivityStateStream(): Observable<ActivityState> =
        homeActivityStateProvider.activityStateOnceAndStream.toV2Observable()

    /**
     * The current page stream is converted with toObservable. Its values stay wrapped in Option
     * and are passed on unchanged.
     */
    private fun getHomePageStream(): Observable<Option<HomePage>> = homeNavigation
        .currentPageOnceAndStreamV2
        .toObservable()

    /**
     * The flag is checked for each selection, not once at subscription. Only the displayable and
     * its position are carried forward.
     */
    private fun mapIntention(intentions: Observable<Any>): Observable<SelectedDisplayable> =
        intentions
            .ofType(DisplayableSelectedIntention::class.java)
            .filter { PropertyUnsafe.asConstant(remoteConfigService.shouldSendTeaserReadUserEvent()) }
            .map { SelectedDisplayable(it.displayable, it.position) }

    /**
     * Returns true only for NTK or BREAKING types, so a selected displayable of any other type
     * gives false.
     */
    private fun filterDisplayable(displayable: Displayable) = displayable.type() == Displayable.
    Type.NTK || displayable.type() == Displayable.Type.BREAKING
}
