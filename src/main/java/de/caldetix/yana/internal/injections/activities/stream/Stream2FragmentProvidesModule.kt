/*
 * Supplies the stream fragment's graph entries: two qualified ad-position observables from one
 * interactor, a sort-key use case seeded from remote config, a fixed stream name, and three
 * processors added to the Set<IProcessor<StreamResult>> multibinding. Each processor is built with
 * the intention class it is tied to: open article, open publisher or block source. A consumer of
 * the set receives these three plus any contributions from other modules in the same component.
 * None of these methods is scoped, so each request rebuilds its object.
 */
package de.caldetix.yana.internal.injections.activities.stream

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import de.caldetix.yana.ads.IStreamAdvertisementPositionInteractor
import de.caldetix.yana.beans.StreamAdvertisementPositionData
import de.caldetix.yana.browser.IArticleBrowserInteractor
import de.caldetix.yana.common.interactors.interfaces.ITopNewsArticleClickResolver
import de.caldetix.yana.common.processor.OpenArticleProcessor
import de.caldetix.yana.common.providers.ExploreStoriesSortKeyUseCase
import de.caldetix.yana.common.repositories.IArticlePushRepository
import de.caldetix.yana.common.usecase.IChromeCustomTabsFailedToOpenUseCase
import de.caldetix.yana.common.usecase.IIntentExtraInteractor
import de.caldetix.yana.internal.interactors.interfaces.IDeepDiveEventsInteractor
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor
import de.caldetix.yana.internal.navigation.IDeepLinkStreamViewHandler
import de.caldetix.yana.internal.parsers.interfaces.IUriBuilderFactory
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.IToastProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.onactivityresult.IOnActivityResultProvider
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.processor.BlockSourceProcessor
import de.caldetix.yana.mynews.mvi.processor.OpenPublisherProcessor
import de.caldetix.yana.navigation.IAppActivityNavigation
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.source.blacklisted.IBlacklistApplyService
import de.caldetix.yana.stream.mvi.StreamBlockSourceIntention
import de.caldetix.yana.stream.mvi.StreamHideBottomSheetResult
import de.caldetix.yana.stream.mvi.StreamOpenArticleIntention
import de.caldetix.yana.stream.mvi.StreamOpenPublisherIntention
import de.caldetix.yana.stream.mvi.StreamResult

import io.reactivex.Observable

@Module
class Stream2FragmentProvidesModule {

    /**
     * Both qualified bindings call streamAdPositionsOnceAndStream on the same interactor. The
     * qualifier is what keeps the two Observable<List<StreamAdvertisementPositionData>> bindings
     * apart, because Dagger rejects two unqualified bindings of one type.
     */
    @Provides
    @StreamQualifiers.StreamAdPositionsOnceAndStream
    internal fun providesMyNewsFrequencyOnceAndStreamV2(
        interactor: IStreamAdvertisementPositionInteractor
    ): Observable<List<StreamAdvertisementPositionData>> =
        interactor.streamAdPositionsOnceAndStream()

    /**
     * This has the same source as the StreamAdPositionsOnceAndStream binding. A separate qualifier
     * lets injection sites be repointed independently.
     */
    @Provides
    @StreamQualifiers.AlternativeStreamAdPositions
    fun providesAlternativeStreamAdPositions(
        interactor: IStreamAdvertisementPositionInteractor
    ): Observable<List<StreamAdvertisementPositionData>> =
        interactor.streamAdPositionsOnceAndStream()

    /**
     * The remote config property is read each time this method runs. The use case is built with
     * whatever value the property held at that moment.
     */
    @Provides
    fun providesExploreStoriesSortKeyProvider(
        it: IRemoteConfigService
    ): ExploreStoriesSortKeyUseCase =
        ExploreStoriesSortKeyUseCase(it.myNewsDeepDiveOptionsSortKeys)

    /**
     * Arguments reach OpenArticleProcessor in the order declared here, after the
     * StreamOpenArticleIntention class. The return type makes it an element of the StreamResult
     * processor set.
     */
    @Provides
    @IntoSet
    fun providesOpenArticleProcessor(
        resultProvider: IOnActivityResultProvider,
        cctFailedToOpenUseCase: IChromeCustomTabsFailedToOpenUseCase,
        webViewBrowserInteractor: IArticleBrowserInteractor,
        topNewsArticleClickResolver: ITopNewsArticleClickResolver,
        exploreStoriesInteractor: IExploreStoriesInteractor,
        intentExtraInteractor: IIntentExtraInteractor,
        schedulers: ISchedulers,
        toastProvider: IToastProvider,
        resourceProvider: IResourceProvider,
        navigation: IAppActivityNavigation,
        remoteConfigService: IRemoteConfigService,
        articlePushRepository: IArticlePushRepository
    ): IProcessor<StreamResult> =
        OpenArticleProcessor(
            StreamOpenArticleIntention::class.java,
            resultProvider,
            cctFailedToOpenUseCase,
            webViewBrowserInteractor,
            topNewsArticleClickResolver,
            exploreStoriesInteractor,
            intentExtraInteractor,
            schedulers,
            toastProvider,
            resourceProvider,
            navigation,
            remoteConfigService,
            articlePushRepository
        )

    /**
     * The constructor takes schedulers before deeplinkHandler, which is the reverse of this
     * parameter list.
     */
    @Provides
    @IntoSet
    fun providesOpenPublisherArticleProcessor(
        deeplinkHandler: IDeepLinkStreamViewHandler,
        schedulers: ISchedulers,
        eventsInteractor: IDeepDiveEventsInteractor,
        uriBuilderFactory: IUriBuilderFactory
    ): IProcessor<StreamResult> =
        OpenPublisherProcessor(
            StreamOpenPublisherIntention::class.java,
            schedulers,
            deeplinkHandler,
            eventsInteractor,
            uriBuilderFactory
        )

    /**
     * The lambda returns the StreamHideBottomSheetResult object whenever BlockSourceProcessor
     * invokes it. Only the blacklist service comes from the graph.
     */
    @Provides
    @IntoSet
    fun providesBlockSourceProcessor(
        blacklistApplyService: IBlacklistApplyService
    ): IProcessor<StreamResult> =
        BlockSourceProcessor(
            StreamBlockSourceIntention::class.java,
            { StreamHideBottomSheetResult },
            blacklistApplyService)

    /**
     * The StreamName qualifier separates this fixed label from any other String binding in the
     * component.
     */
    @Provides
    @StreamQualifiers.StreamName
    fun providesStreamName(): String = "Stream View"
}
