/*
 * Builds the processors and use cases for the landing screen's article flow: ad fetching,
 * post-interstitials, edition analytics sync, read-it-later clicks and app-open ads. Most
 * factories bind a generic processor to one article intention class, or fix a mode or count, and
 * return it as IProcessor<ArticleResult>. The app-open ad use case gets its Activity through a
 * lambda, so the wrapped context is looked up when the lambda runs rather than when the use case
 * is built.
 */
package de.caldetix.yana.article.mvi.injection

import android.app.Activity
import android.content.Context
import de.caldetix.yana.ads.dfp.appopen.IAppOpenAd
import de.caldetix.yana.ads.dfp.appopen.IAppOpenAdCfg
import de.caldetix.yana.ads.dfp.appopen.IShowAppOpenAdUseCase
import de.caldetix.yana.ads.dfp.appopen.ShowAppOpenAdUseCase
import de.caldetix.yana.ads.interstitial.AdInterstitialMode
import de.caldetix.yana.ads.interstitial.IPostProcessInterstitialUseCase
import de.caldetix.yana.ads.processors.ShowPostInterstitialProcessor
import de.caldetix.yana.ads.video.GetVideoAdScheduleUseCase
import de.caldetix.yana.ads.video.IGetVideoAdScheduleUseCase
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.analytics.mvi.processors.SyncEditionWithAnalyticsProcessor
import de.caldetix.yana.article.mvi.ArticleInitialIntention
import de.caldetix.yana.article.mvi.ArticleResult
import de.caldetix.yana.article.mvi.ArticleResumeIntention
import de.caldetix.yana.article.mvi.ArticleRilIntention
import de.caldetix.yana.article.mvi.OpenArticleIntention
import de.caldetix.yana.article.mvi.processor.FetchAdvertisementsProcessor
import de.caldetix.yana.article.mvi.processor.ShowAppOpenAdProcessor
import de.caldetix.yana.common.models.common.StreamType
import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase
import de.caldetix.yana.common.readitlater.mvi.processor.ReadItLaterClickProcessor
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.usecase.IFetchDisplayAdUseCase

/**
 * Module responsible for the providing the dependencies used for the landing screen
 */
class LandingFragmentProvidesModule {
    /**
     * The stream type is always TOP_NEWS, as it is for the article fragment.
     */
    fun bindsGetVideoAdScheduleIdUseCaseUseCase(
        it: IRemoteConfigService
    ): IGetVideoAdScheduleUseCase =
        GetVideoAdScheduleUseCase(StreamType.TOP_NEWS, it)

    /**
     * The ad count is read from remote config just once, when the processor is built, so a config
     * value that changes later does not reach this instance.
     */
    fun bindsFetchAdvertisementProcessor(
        fetchDisplayAdUseCase: IFetchDisplayAdUseCase,
        cfg: IRemoteConfigService
    ): IProcessor<ArticleResult> =
        FetchAdvertisementsProcessor(
            fetchDisplayAdUseCase = fetchDisplayAdUseCase,
            adsCount = cfg.landingPageAds.asConstant().toInt()
        )

    /**
     * Only PushIntersitialMode is listed. Both the open-article and the resume intention classes
     * are handed over so the processor can tell the two triggers apart.
     */
    fun bindsShowPostInterstitialProcessor(
        useCase: IPostProcessInterstitialUseCase
    ): IProcessor<ArticleResult> =
        ShowPostInterstitialProcessor(
            openArticleIntention = OpenArticleIntention::class.java,
            resumeIntention = ArticleResumeIntention::class.java,
            modes = listOf(AdInterstitialMode.PushIntersitialMode),
            useCase = useCase
        )

    /**
     * ArticleInitialIntention is the class given as the init trigger for syncing the content
     * edition into analytics.
     */
    fun bindsSetEditionAnalyticsProcessor(
        contentLanguageProvider: IContentLanguageProvider,
        eventsAnalytics: IEventsAnalytics
    ): IProcessor<ArticleResult> =
            SyncEditionWithAnalyticsProcessor(
                    initClass = ArticleInitialIntention::class.java,
                    contentLanguageProvider = contentLanguageProvider,
                    eventsAnalytics = eventsAnalytics)

    /**
     * The same binding as in the article fragment module: read-it-later clicks are keyed to
     * ArticleRilIntention.
     */
    fun providesRilClickProcessor(case: IReadItLaterClickUseCase):
            IProcessor<ArticleResult> =
            ReadItLaterClickProcessor(
                    rilIntentionClass =
                    ArticleRilIntention::class.java,
                    readItLaterClickUseCase = case)

    /**
     * The processor only wraps the use case; all app-open ad behaviour is supplied through
     * useCase.
     */
    fun provideShowAppOpenAdProcessor(
        useCase: IShowAppOpenAdUseCase
    ): IProcessor<ArticleResult> = ShowAppOpenAdProcessor(useCase)

    /**
     * The first argument is a lambda that gives the current Activity, or null while the wrapper is
     * not initialized. It is checked on each call, so an early call gets null rather than an
     * exception.
     */
    fun provideShowAppOpenAdUseCase(
        wrap: IWrapper<Context>,
        ad: IAppOpenAd,
        adCfg: IAppOpenAdCfg,
        sched: ISchedulers,
        cfg: IRemoteConfigService
    ): IShowAppOpenAdUseCase = ShowAppOpenAdUseCase(
        { when (wrap.isInitialized) {
            // This is an unchecked cast. If the wrapped Context is not an Activity, such as an
            // application context, it throws ClassCastException instead of returning null.
            true -> wrap.provide() as Activity
            else -> null
        } },
        ad = ad,
        cfg = cfg,
        adCfg = adCfg,
        sched = sched
    )
}
