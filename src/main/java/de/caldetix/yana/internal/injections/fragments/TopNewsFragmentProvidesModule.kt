package de.caldetix.yana.internal.injections.fragments

import dagger.Module
import dagger.Provides

import de.caldetix.yana.ads.IStreamAdvertisementPositionInteractor
import de.caldetix.yana.ads.video.GetVideoAdScheduleUseCase
import de.caldetix.yana.ads.video.IGetVideoAdScheduleUseCase
import de.caldetix.yana.beans.StreamAdvertisementPositionData
import de.caldetix.yana.browser.IArticleBrowserInteractor
import de.caldetix.yana.common.interactors.interfaces.ITopNewsArticleClickResolver
import de.caldetix.yana.common.models.common.StreamType
import de.caldetix.yana.common.processor.OpenArticleProcessor
import de.caldetix.yana.common.providers.ExploreStoriesSortKeyUseCase
import de.caldetix.yana.common.repositories.IArticlePushRepository
import de.caldetix.yana.common.usecase.IChromeCustomTabsFailedToOpenUseCase
import de.caldetix.yana.common.usecase.IIntentExtraInteractor
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor
import de.caldetix.yana.internal.interactors.interfaces.IStreamTypeProvider
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.IToastProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.onactivityresult.IOnActivityResultProvider
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.navigation.IAppActivityNavigation
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.TestProperty
import de.caldetix.yana.topnews.mvi.TopNewsOpenArticleIntention
import de.caldetix.yana.topnews.mvi.TopNewsResult

import io.reactivex.Observable

import javax.inject.Named

/**
 * Provider for the Dagger injection
 */
@Module
class TopNewsFragmentProvidesModule {

    /**
     * Stream name
     * @return Stream name
     */
    @Named(StreamConstants.STREAM_NAME)
    @Provides
    fun providesStreamName(): String = IHomeNavigationInteractor.HomePage.TOPNEWS.homePageName

    /**
     * Provides StreamType
     * @return StreamType
     */
    @Provides
    fun provideStreamType(): IStreamTypeProvider =
            object : IStreamTypeProvider {
                // The stream type is fixed for the object's life. The method is unscoped, so each
                // injection gets a new provider object holding the same value.
                override val streamType: String = ""
            }

    /**
     * Provides frequency stream for this topNews stream
     * @return new frequency stream
     */
    @Provides
    @TopNewsFrequency
    fun providesTopNewsFrequencyOnceAndStream(
            interactor: IStreamAdvertisementPositionInteractor): Observable<List<StreamAdvertisementPositionData>> =
            interactor.topNewsAdPositionsOnceAndStream()

    /**
     * Provides the alternative stream of ad positions, which is the
     * top news ad positions stream
     * @return stream of ad positions
     */
    @Provides
    @AlternativeFrequency
    fun providesAlternativeTopNewsAdPositions(
        interactor: IStreamAdvertisementPositionInteractor
    ): Observable<List<StreamAdvertisementPositionData>> =
        interactor.topNewsAdPositionsOnceAndStream()

    /**
     * provides a [ExploreStoriesSortKeyUseCase] instance to derive the explore deep dive content
     * from the stream article.
     *
     * @return [ExploreStoriesSortKeyUseCase] instance
     */
    @Provides
    internal fun providesExploreStoriesSortKeyProvider(): ExploreStoriesSortKeyUseCase =
            ExploreStoriesSortKeyUseCase(TestProperty.createProperty("tags,category,subcategory"))

    /**
     * provides a [IGetVideoAdScheduleUseCase] instance
     *
     * @param it the remote config service
     * @return [IGetVideoAdScheduleUseCase] instance
     */
    @Provides
    internal fun providesGetVideoAdScheduleIdUseCaseUseCase(
        it: IRemoteConfigService
    ): IGetVideoAdScheduleUseCase =
        GetVideoAdScheduleUseCase(
            streamType = StreamType.TOP_NEWS,
            remoteConfigService = it
        )

    /**
     * Provides an instance of [IProcessor] of type [TopNewsResult]
     * which will process [TopNewsOpenArticleIntention]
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
     * @return [IProcessor] instance of [TopNewsResult]
     */
    @Provides
    fun providesOpenTN2ArticleProcessor(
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
    ): IProcessor<TopNewsResult> =
        OpenArticleProcessor(
            openIntentionClass = TopNewsOpenArticleIntention::class.java,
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
}
