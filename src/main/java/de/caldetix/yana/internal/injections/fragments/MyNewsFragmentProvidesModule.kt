package de.caldetix.yana.internal.injections.fragments

import dagger.Lazy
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
import de.caldetix.yana.internal.interactors.explorestories.ExploreStoryModelAggregator
import de.caldetix.yana.internal.interactors.interfaces.IDeepDiveEventsInteractor
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor
import de.caldetix.yana.internal.navigation.IDeepLinkStreamViewHandler
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.parsers.interfaces.IUriBuilderFactory
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.IToastProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.onactivityresult.IOnActivityResultProvider
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.MyNewsBlockClickIntention
import de.caldetix.yana.mynews.mvi.MyNewsHideBottomSheetResult
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.mynews.mvi.YourFeedOpenArticleIntention
import de.caldetix.yana.mynews.mvi.YourFeedOpenPublisherIntention
import de.caldetix.yana.mynews.mvi.processor.BlockSourceProcessor
import de.caldetix.yana.mynews.mvi.processor.OpenPublisherProcessor
import de.caldetix.yana.navigation.IAppActivityNavigation
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.source.blacklisted.IBlacklistApplyService

import io.reactivex.Observable

import javax.inject.Named

/**
 * Provider for the Dagger injection
 */
@Module(includes = [NewMyNewsAdFragmentBindsModule::class])
class MyNewsFragmentProvidesModule {

    /**
     * Provides Stream name
     * @return Stream name
     */
    @Named(StreamConstants.STREAM_NAME)
    @Provides
    fun providesStreamName(): String = IHomeNavigationInteractor.HomePage.MYNEWS.homePageName

    /**
     * Provides frequency stream for this my news stream
     * @return new frequency stream
     */
    @Provides
    @MyNewsFrequency
    internal fun providesMyNewsFrequencyOnceAndStream(
            interactor: IStreamAdvertisementPositionInteractor): Observable<List<StreamAdvertisementPositionData>> =
            interactor.myNewsAdPositionsOnceAndStream()

    /**
     * Provides the alternative stream of ad positions, which is the
     * my news ad positions stream
     * @return stream of ad positions
     */
    @Provides
    @AlternativeFrequency
    fun providesAlternativeMyNewsAdPositions(
        interactor: IStreamAdvertisementPositionInteractor
    ): Observable<List<StreamAdvertisementPositionData>> =
        interactor.myNewsAdPositionsOnceAndStream()

    /**
     * Exposes an instance of an [IExploreStoriesInteractor]
     *
     * @param exploreStoryAggregator
     * @return instance of [IExploreStoriesInteractor]
     */
    @Provides
    fun provideExploreStoriesInteractor(
            exploreStoryAggregator: Lazy<ExploreStoryModelAggregator>
    ): IExploreStoriesInteractor = exploreStoryAggregator.get()

    /**
     * Provides a [ExploreStoriesSortKeyUseCase] instance to derive the explore deep dive content
     * from the stream article.
     *
     * @param remoteConfigService
     * @return [ExploreStoriesSortKeyUseCase] instance
     */
    @Provides
    internal fun providesExploreStoriesSortKeyProvider(
        remoteConfigService: IRemoteConfigService
    ): ExploreStoriesSortKeyUseCase =
        ExploreStoriesSortKeyUseCase(remoteConfigService.myNewsDeepDiveOptionsSortKeys)

    /**
     * Provides an instance of [IProcessor] of type [MyNewsResult]
     * which will process [YourFeedOpenArticleIntention]
     *
     * @param resultProvider
     * @param cctFailedToOpenUseCase
     * @param webViewBrowserInteractor
     * @param topNewsArticleClickResolver
     * @param exploreStoriesInteractor
     * @param intentExtraInteractor
     * @param schedulers
     * @param toastProvider
     * @param resourceProvider
     * @param navigation
     * @param remoteConfigService
     * @param articlePushRepository
     * @return [IProcessor] instance of [MyNewsResult]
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
    ): IProcessor<MyNewsResult> =
        OpenArticleProcessor(
            openIntentionClass = YourFeedOpenArticleIntention::class.java,
            resultProvider = resultProvider,
            cctFailedToOpenUseCase = cctFailedToOpenUseCase,
            webViewBrowserInteractor = webViewBrowserInteractor,
            topNewsArticleClickResolver = topNewsArticleClickResolver,
            exploreStoriesInteractor = exploreStoriesInteractor,
            intentExtraInteractor = intentExtraInteractor,
            schedulers = schedulers,
            toastProvider = toastProvider,
            resourceProvider = resourceProvider,
            navigation = navigation,
            remoteConfigService = remoteConfigService,
            articlePushRepository = articlePushRepository
        )

    /**
     * Provides an instance of [IProcessor] of type [MyNewsResult]
     * which will process [YourFeedOpenPublisherIntention]
     *
     * @param deeplinkHandler
     * @param schedulers
     * @param eventsInteractor
     * @param uriBuilderFactory
     * @return [IProcessor] instance of [MyNewsResult]
     */
    @Provides
    @IntoSet
    fun providesOpenPublisherArticleProcessor(
        deeplinkHandler: IDeepLinkStreamViewHandler,
        schedulers: ISchedulers,
        eventsInteractor: IDeepDiveEventsInteractor,
        uriBuilderFactory: IUriBuilderFactory
    ): IProcessor<MyNewsResult> = OpenPublisherProcessor(
        intentionClass = YourFeedOpenPublisherIntention::class.java,
        schedulers = schedulers,
        deeplinkHandler = deeplinkHandler,
        eventsInteractor = eventsInteractor,
        uriBuilderFactory = uriBuilderFactory
    )

    /**
     * Provides [IProcessor] instance to process [MyNewsBlockClickIntention]
     * and create a [MyNewsHideBottomSheetResult]
     *
     * @param blacklistApplyService
     * @return [IProcessor] instance
     */
    @Provides
    @IntoSet
    fun providesBlockSourceProcessor(
        blacklistApplyService: IBlacklistApplyService
    ): IProcessor<MyNewsResult> =
        BlockSourceProcessor(
            blockIntention = MyNewsBlockClickIntention::class.java,
            hideResult = { MyNewsHideBottomSheetResult },
            blacklistApplyService = blacklistApplyService
        )
}
