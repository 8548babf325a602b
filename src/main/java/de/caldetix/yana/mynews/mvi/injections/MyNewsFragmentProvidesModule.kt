/*
 * Supplies My News screen dependencies as a plain class of factory methods: an event buffer
 * factory, a batch card-event interactor, a stream name provider, and processors for the new-user
 * AB test, read-it-later clicks and feedback, and clearing ads and special cards. Each processor
 * factory pairs a shared processor with a My News intention or state class and a My News result
 * builder, so all of them return IProcessor<MyNewsResult>. The class has no fields, and each call
 * builds a new object.
 */
package de.caldetix.yana.mynews.mvi.injections

import de.caldetix.yana.ads.processors.ClearAdvertisementScrollableProcessor
import de.caldetix.yana.ads.processors.ClearSpecialCardsProcessor
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase
import de.caldetix.yana.common.readitlater.mvi.processor.ReadItLaterClickProcessor
import de.caldetix.yana.common.readitlater.mvi.processor.RilFeedbackProcessor
import de.caldetix.yana.common.util.BufferFactory
import de.caldetix.yana.internal.interactors.interfaces.IStreamTypeProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.services.IAuthenticationService
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.event.IMyNewsCardBatchEventsInteractor
import de.caldetix.yana.mynews.event.MyNewsCardBatchEventsInteractor
import de.caldetix.yana.mynews.event.SnowPlowMaxSizeMNCardViewedEventCase
import de.caldetix.yana.mynews.mvi.MyNewsClearAdResult
import de.caldetix.yana.mynews.mvi.MyNewsClearSpecialCardResult
import de.caldetix.yana.mynews.mvi.MyNewsItemsVisibilityChangeIntention
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.mynews.mvi.MyNewsRilIntention
import de.caldetix.yana.mynews.mvi.MyNewsState
import de.caldetix.yana.mynews.mvi.RilFeedbackResult
import de.caldetix.yana.mynews.mvi.processor.ABTestIsNewUserProcessor
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.viewmodel.AdItemViewModel

class MyNewsFragmentProvidesModule {

    /**
     * Each call returns a fresh BufferFactory typed for string-keyed maps, so no instance is
     * shared between callers of this method.
     */
    fun providesEventBufferFactory()
            : BufferFactory<Map<String, Any>> = BufferFactory()

    /**
     * The stream argument is fixed to WTK here, so callers supply only the analytics and the
     * max-size event case.
     */
    fun providesCardEventsInteractor(
        analytics: IEventsAnalytics,
        case: SnowPlowMaxSizeMNCardViewedEventCase
    ): IMyNewsCardBatchEventsInteractor =
        MyNewsCardBatchEventsInteractor(analytics, case, IMyNewsCardBatchEventsInteractor.Stream.WTK)

    /**
     * An anonymous object returns the constant text "my news". This text provider is separate from
     * the StreamType.MY_NEWS enum value returned in the binds module.
     */
    fun provideStreamType(): IStreamTypeProvider = object : IStreamTypeProvider {
        override val streamType = "my news"
    }

    // ABTest IsNewUserProcessor
    fun provideABTestIsNewUserProcessor(
        prefs: IPreferenceProvider,
        config: IRemoteConfigService,
        login: IAuthenticationService
    ): IProcessor<MyNewsResult> =
        ABTestIsNewUserProcessor(prefs, config, login)

    /**
     * Clicks are matched through the MyNewsRilIntention class and handed on together with the
     * read-it-later use case.
     */
    fun provideRilClickProcessor(
        case: IReadItLaterClickUseCase
    ): IProcessor<MyNewsResult> =
        ReadItLaterClickProcessor(
            MyNewsRilIntention::class.java,
            case
        )

    /**
     * MyNewsState::class.java gives the state type, and the constructor reference
     * ::RilFeedbackResult turns the processor's output into a My News result.
     */
    fun provideRilFeedbackProcessor(): IProcessor<MyNewsResult> =
        RilFeedbackProcessor(MyNewsState::class.java, ::RilFeedbackResult)

    /**
     * Listens to MyNewsItemsVisibilityChangeIntention and builds MyNewsClearAdResult through its
     * constructor reference.
     */
    fun provideClearAdvertisementScrollableProcessor(): IProcessor<MyNewsResult> =
        ClearAdvertisementScrollableProcessor(
            MyNewsItemsVisibilityChangeIntention::class.java,
            ::MyNewsClearAdResult
        )

    /**
     * Uses the same visibility intention as the factory above, but it maps each AdItemViewModel to
     * MyNewsClearSpecialCardResult and keeps only the item's position.
     */
    fun provideClearAdvertisementScrollableProcessorV2(): IProcessor<MyNewsResult> =
        ClearSpecialCardsProcessor(
            MyNewsItemsVisibilityChangeIntention::class.java,
            { it: AdItemViewModel<*> ->
                MyNewsClearSpecialCardResult(it.position)
            }
        )
}
