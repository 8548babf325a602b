/*
 * Supplies the Discover screen's pieces to Dagger. Each @IntoSet method adds one
 * IProcessor<DiscoverResult> to a multibound set. The shared processors are reused by passing in
 * intention classes and result values that belong to Discover. The card batch events interactor is
 * an ordinary binding tied to the DISCOVER stream. No method carries a scope, so each injection
 * builds a new instance.
 */
package de.caldetix.yana.discover.injection

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase
import de.caldetix.yana.common.readitlater.mvi.processor.ReadItLaterClickProcessor
import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.common.upvote.processor.SwitchVoteProcessor
import de.caldetix.yana.common.upvote.usecase.ISwitchVoteArticleUseCase
import de.caldetix.yana.discover.mvi.DiscoverOpenPublisherIntention
import de.caldetix.yana.discover.mvi.DiscoverResult
import de.caldetix.yana.discover.mvi.DiscoverRilIntention
import de.caldetix.yana.discover.mvi.DiscoverShareIntention
import de.caldetix.yana.discover.mvi.DiscoverShowFirstUpVoteMessageResult
import de.caldetix.yana.discover.mvi.DiscoverStatsResult
import de.caldetix.yana.discover.mvi.DiscoverVoteIntention
import de.caldetix.yana.discover.mvi.EmptyDiscoverResult
import de.caldetix.yana.discover.processor.ShowRilAnimationProcessor
import de.caldetix.yana.internal.interactors.interfaces.IDeepDiveEventsInteractor
import de.caldetix.yana.internal.navigation.IDeepLinkStreamViewHandler
import de.caldetix.yana.internal.parsers.interfaces.IUriBuilderFactory
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.event.IMyNewsCardBatchEventsInteractor
import de.caldetix.yana.mynews.event.MyNewsCardBatchEventsInteractor
import de.caldetix.yana.mynews.event.SnowPlowMaxSizeMNCardViewedEventCase
import de.caldetix.yana.mynews.mvi.processor.OpenPublisherProcessor
import de.caldetix.yana.share.mvi.processor.ShareArticleProcessor
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase

@Module
class DiscoverFragmentProvidesModule {

    /**
     * Configures the shared read-it-later processor with DiscoverRilIntention as its intention
     * class and the injected click use case.
     */
    @Provides @IntoSet fun provideRilClickProcessor(case: IReadItLaterClickUseCase): IProcessor<DiscoverResult> {
        return ReadItLaterClickProcessor(DiscoverRilIntention::class.java, case)
    }

    /**
     * Not part of the processor set. It is supplied wherever IMyNewsCardBatchEventsInteractor is
     * injected, combining analytics and the viewed-event case, and is tagged with the DISCOVER
     * stream.
     */
    @Provides fun providesCardEventsInteractor(
        analytics: IEventsAnalytics,
        case: SnowPlowMaxSizeMNCardViewedEventCase
    ): IMyNewsCardBatchEventsInteractor {
        return MyNewsCardBatchEventsInteractor(
            analytics,
            case,
            IMyNewsCardBatchEventsInteractor.Stream.DISCOVER
        )
    }

    /**
     * Needs no dependencies and is contributed to the same set as the others.
     */
    @Provides @IntoSet fun provideShowRilAnimationProcessor(): IProcessor<DiscoverResult> {
        return ShowRilAnimationProcessor()
    }

    /**
     * Configures the shared vote processor for Discover with the intention class, the first-upvote
     * message result, EmptyDiscoverResult, and a mapper that wraps one updated stat into a
     * single-element DiscoverStatsResult.
     */
    @Provides @IntoSet fun provideSwitchVoteProcessor(
        switchVote: ISwitchVoteArticleUseCase,
        prefs: IPreferenceProvider
    ): IProcessor<DiscoverResult> {
        return SwitchVoteProcessor(switchVote,
                prefs,
                DiscoverVoteIntention::class.java,
                DiscoverShowFirstUpVoteMessageResult,
                { DiscoverStatsResult(listOf(it)) },
                EmptyDiscoverResult)
    }

    @Provides @IntoSet fun providesShareArticleProcessor(
        case: IShareArticleUseCase,
        schedulers: ISchedulers
    ): IProcessor<DiscoverResult> {
        return ShareArticleProcessor(
            DiscoverShareIntention::class.java,
            { DiscoverStatsResult(listOf(ArticleWithStats(it.article, it.likes, it.shares))) },
            case,
            schedulers
        )
    }

    /**
     * Configures OpenPublisherProcessor with DiscoverOpenPublisherIntention, the schedulers, the
     * deep-link handler, the deep-dive events interactor and the URI builder factory.
     */
    @Provides @IntoSet fun providesOpenPublisherArticleProcessor(
        deeplinkHandler: IDeepLinkStreamViewHandler,
        schedulers: ISchedulers,
        eventsInteractor: IDeepDiveEventsInteractor,
        uriBuilderFactory: IUriBuilderFactory
    ): IProcessor<DiscoverResult> {
        return OpenPublisherProcessor(
            DiscoverOpenPublisherIntention::class.java,
            schedulers,
            deeplinkHandler,
            eventsInteractor,
            uriBuilderFactory
        )
    }
}
