package de.caldetix.yana.internal.injections;
import androidx.fragment.app.Fragment;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;
import de.caldetix.yana.ads.SnowPlowMaxSizeAdViewedEventCase_Factory;
import de.caldetix.yana.ads.processors.SendAdvertisementClickProcessor_Factory;
import de.caldetix.yana.common.providers.TimeDifferenceProvider_Factory;
import de.caldetix.yana.common.upvote.usecase.GetLocalUpVotedArticlesUseCase;
import de.caldetix.yana.common.upvote.usecase.GetLocalUpVotedArticlesUseCase_Factory;
import de.caldetix.yana.common.upvote.usecase.IGetLocalUpVotedArticlesUseCase;
import de.caldetix.yana.common.util.BufferFactory_Factory;
import de.caldetix.yana.helpers.ISendAdBatchViewedInteractor;
import de.caldetix.yana.helpers.SendAdBatchViewedInteractor_Factory;
import de.caldetix.yana.injection.FragmentModule;
import de.caldetix.yana.injection.FragmentModule_ProvideFragmentWrapperFactory;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.injections.activities.stream.Stream2FragmentProvidesModule;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule;
import de.caldetix.yana.internal.injections.fragments.MyNewsStreamFragmentComponent;
import de.caldetix.yana.internal.processor.IExitScreenTrigger;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;
import de.caldetix.yana.internal.stream.GetCategoriesTranslationsUseCase;
import de.caldetix.yana.internal.stream.GetCategoriesTranslationsUseCase_Factory;
import de.caldetix.yana.internal.stream.IGetCategoriesTranslationsUseCase;
import de.caldetix.yana.internal.stream.StreamExitTrigger_Factory;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseIntentionDispatcher_Factory;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mynews.event.IMyNewsCardBatchEventsInteractor;
import de.caldetix.yana.mynews.event.SnowPlowMaxSizeMNCardViewedEventCase_Factory;
import de.caldetix.yana.mynews.usecase.CategoryOrSubcategoryLabelUseCase_Factory;
import de.caldetix.yana.mynews.usecase.ICategoryOrSubcategoryLabelUseCase;
import de.caldetix.yana.stream.fetch.IFetchStreamArticlesUseCase;
import de.caldetix.yana.stream.mvi.StreamReducer_Factory;
import de.caldetix.yana.stream.mvi.StreamResult;
import de.caldetix.yana.stream.mvi.StreamState;
import de.caldetix.yana.stream.observe.IObserveStreamArticlesUseCase;
import de.caldetix.yana.stream.observe.ObserveStreamArticlesUseCase;
import de.caldetix.yana.stream.processors.FetchInitialStreamArticlesProcessor;
import de.caldetix.yana.stream.processors.FetchInitialStreamArticlesProcessor_Factory;
import de.caldetix.yana.stream.processors.FetchMoreStreamArticlesProcessor;
import de.caldetix.yana.stream.processors.FetchMoreStreamArticlesProcessor_Factory;
import de.caldetix.yana.stream.processors.GetReadItLaterProcessor;
import de.caldetix.yana.stream.processors.GetReadItLaterProcessor_Factory;
import de.caldetix.yana.stream.processors.GetUpVotedArticlesProcessor;
import de.caldetix.yana.stream.processors.GetUpVotedArticlesProcessor_Factory;
import de.caldetix.yana.stream.processors.GoToFirstCardProcessor;
import de.caldetix.yana.stream.processors.ItemsSelectedProcessor_Factory;
import de.caldetix.yana.stream.processors.NavigateToArticleProcessor_Factory;
import de.caldetix.yana.stream.processors.RemoveBlockedSourceArticlesProcessor_Factory;
import de.caldetix.yana.stream.processors.RetryFetchInitialArticlesStreamProcessor_Factory;
import de.caldetix.yana.stream.processors.RetryFetchMoreStreamArticlesProcessor_Factory;
import de.caldetix.yana.stream.processors.SelectArticleProcessor_Factory;
import de.caldetix.yana.stream.processors.SendDeepDiveSelectedEventProcessor_Factory;
import de.caldetix.yana.stream.processors.SendStreamInfonlineEventProcessor_Factory;
import de.caldetix.yana.stream.processors.SetStreamViewTitleProcessor_Factory;
import de.caldetix.yana.stream.ui.MyNewsStreamFragment;
import de.caldetix.yana.stream.ui.injection.StreamFragmentBindsModule_Companion_ProvidesCardEventsInteractorFactory;
import de.caldetix.yana.stream.ui.injection.StreamFragmentBindsModule_Companion_ProvidesStreamTypeCollectorFactory;

import javax.inject.Provider;

public final class DaggerGraph {

    /**
     * Component for one MyNewsStreamFragment. Every provider wrapped in DoubleCheck returns a
     * single memoised instance for the lifetime of one component instance. Unwrapped factories
     * return a new object on each get().
     */
    private static final class MyNewsStreamFragmentComponentImpl implements MyNewsStreamFragmentComponent {
        private Provider<BaseIntentionDispatcher<StreamResult>> baseIntentionDispatcherProvider;
        private Provider<IProcessor<StreamResult>> bindAdvertisementClickProcessorProvider;
        private Provider<IProcessor<StreamResult>> bindFetchInitialStreamArticlesProcessorProvider;
        private Provider<IProcessor<StreamResult>> bindFetchMoreStreamArticlesProcessorProvider;
        private Provider<IFetchStreamArticlesUseCase> bindFetchStreamArticleInteractorProvider;
        private Provider<IProcessor<StreamResult>> bindGetReadItLaterProcessorProvider;
        private Provider<BaseReducer<StreamState, StreamResult>> bindHeadlineReducerProvider;
        private Provider<IIntentionDispatcher<StreamResult>> bindIntentionDispatcherProvider;
        private Provider<IProcessor<StreamResult>> bindItemsSelectedProcessorProvider;
        private Provider<IProcessor<StreamResult>> bindNaviagateToArticleProcessorProvider;
        private Provider<IObserveStreamArticlesUseCase> bindObserveStreamArticlesUseCasesProvider;
        private Provider<IProcessor<StreamResult>> bindRetryFetchInitialArticlesStreamProcessorProvider;
        private Provider<IProcessor<StreamResult>> bindRetryFetchMoreStreamArticlesProcessorProvider;
        private Provider<IProcessor<StreamResult>> bindSetTitleProcessorProvider;
        private Provider<ITimeDifferenceProvider> bindTimeDifferenceProvider;
        private Provider<ICategoryOrSubcategoryLabelUseCase> bindsCategoryLabelUseCaseProvider;
        private Provider<IExitScreenTrigger> bindsExitScreenTriggerProvider;
        private Provider<IGetCategoriesTranslationsUseCase> bindsGetCategoriesTranslationsUseCaseProvider;
        private Provider<IGetLocalUpVotedArticlesUseCase> bindsGetInterestedUseCaseProvider;
        private Provider<IProcessor<StreamResult>> bindsGetUpVotedArticlesProcessorProvider;
        private Provider<IProcessor<StreamResult>> bindsGoToFirstCardProcessorProvider;
        private Provider<IProcessor<StreamResult>> bindsRemoveBlockedSourceArticlesProcessorProvider;
        private Provider<IProcessor<StreamResult>> bindsSelectArticleProcessorProvider;
        private Provider<IProcessor<StreamResult>> bindsSendAdViewedEventProcessorProvider;
        private Provider<ISendAdBatchViewedInteractor> bindsSendAdsBatchViewedInteractorProvider;
        private Provider<IProcessor<StreamResult>> bindsSendCardsBatchViewedProcessorProvider;
        private Provider<IProcessor<StreamResult>> bindsSendDeepDiveSelectedEventProcessorProvider;
        private Provider<IProcessor<StreamResult>> bindsSendStreamInfonlineEventProcessorProvider;
        private Provider<String> categoryIdProvider;
        private Provider<FetchInitialStreamArticlesProcessor> fetchInitialStreamArticlesProcessorProvider;
        private Provider<FetchMoreStreamArticlesProcessor> fetchMoreStreamArticlesProcessorProvider;
        private Provider<GetCategoriesTranslationsUseCase> getCategoriesTranslationsUseCaseProvider;
        private Provider<GetLocalUpVotedArticlesUseCase> getLocalUpVotedArticlesUseCaseProvider;
        private Provider<GetReadItLaterProcessor> getReadItLaterProcessorProvider;
        private Provider<GetUpVotedArticlesProcessor> getUpVotedArticlesProcessorProvider;
        private Provider<GoToFirstCardProcessor> goToFirstCardProcessorProvider;
        private Provider<ObserveStreamArticlesUseCase> observeStreamArticlesUseCaseProvider;
        private Provider<IProcessor<StreamResult>> provideClearAdvertisementScrollableProcessorProvider;
        private Provider<IWrapper<Fragment>> provideFragmentWrapperProvider;
        private Provider<IProcessor<StreamResult>> providePreProcessInterstitialProcessorProvider;
        private Provider<IProcessor<StreamResult>> provideShowPostInterstitialProcessorProvider;
        private Provider<IAdvertisementEventsInteractor> providesAdvertisementEventInteractor$app_googleProductionReleaseProvider;
        private Provider<IProcessor<StreamResult>> providesBlockSourceProcessorProvider;
        private Provider<IMyNewsCardBatchEventsInteractor> providesCardEventsInteractorProvider;
        private Provider<IProcessor<StreamResult>> providesGetAdvertisementProcessorProvider;
        private Provider<IProcessor<StreamResult>> providesOpenArticleProcessorProvider;
        private Provider<IProcessor<StreamResult>> providesOpenPublisherArticleProcessorProvider;
        private Provider<IProcessor<StreamResult>> providesPreFetchAdvertisementProcessorProvider;
        private Provider<IProcessor<StreamResult>> providesRilFeedbackProcessorProvider;

        /**
         * Second wiring step for this component. DoubleCheck and the factories capture each
         * Provider reference at the moment they are called. So every field read here must already
         * be assigned, either earlier in this method or before it runs:
         * observeStreamArticlesUseCaseProvider, bindFetchStreamArticleInteractorProvider, the
         * advertisement event interactor, categoryIdProvider and the provides* processors. Moving
         * a line above the assignment it reads would capture a null reference.
         */
        private void initialize2(final FragmentModule fragmentModuleParam,
                final FragmentAdvertisementProvidesModule fragmentAdvertisementProvidesModuleParam,
                final Stream2FragmentProvidesModule stream2FragmentProvidesModuleParam,
                final MyNewsStreamFragment seedInstanceParam, final String categoryIdParam) {
            // Scoping the observe use case means the initial fetch processor and the retry-initial
            // processor observe through the same instance.
            bindObserveStreamArticlesUseCasesProvider = DoubleCheck.provider(observeStreamArticlesUseCaseProvider);
            // Scoped once and shared by all four fetch and retry processors below. They therefore
            // resolve category translations through a single instance.
            bindsGetCategoriesTranslationsUseCaseProvider = DoubleCheck.provider(getCategoriesTranslationsUseCaseProvider = GetCategoriesTranslationsUseCase_Factory.create(graphImpl.bindDataModelProvider,
                    graphImpl.bindCategoryDataModelProvider));
            // Raw-typed alias of the scoped label use case. The initial fetch passes the alias,
            // and the other fetch processors pass the field. Both refer to the same DoubleCheck,
            // so every processor shares one label use case.
            Provider categoryLabelProvider = bindsCategoryLabelUseCaseProvider = DoubleCheck.provider(CategoryOrSubcategoryLabelUseCase_Factory.create());
            // Initial fetch depends on the home activity's fetch use case, so it shares that use
            // case with other streams under the same activity.
            bindFetchInitialStreamArticlesProcessorProvider = DoubleCheck.provider(fetchInitialStreamArticlesProcessorProvider = FetchInitialStreamArticlesProcessor_Factory.create(bindObserveStreamArticlesUseCasesProvider,
                    bindsGetCategoriesTranslationsUseCaseProvider, categoryLabelProvider,
                    homeActivitySubcomponentImpl.bindFetchArticleUseCaseProvider,
                    graphImpl.providesRxJava2SchedulersProvider, graphImpl.providesRemoteConfigServiceProvider,
                    graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider));
            bindNaviagateToArticleProcessorProvider = DoubleCheck.provider(NavigateToArticleProcessor_Factory.create());
            // Same dependencies as the initial fetch, so a retry runs through the same observe,
            // translation and label instances as the first attempt.
            bindRetryFetchInitialArticlesStreamProcessorProvider = DoubleCheck.provider(retryFetchInitialArticlesStreamProcessorProvider = RetryFetchInitialArticlesStreamProcessor_Factory.create(bindObserveStreamArticlesUseCasesProvider,
                    bindsGetCategoriesTranslationsUseCaseProvider, bindsCategoryLabelUseCaseProvider,
                    homeActivitySubcomponentImpl.bindFetchArticleUseCaseProvider,
                    graphImpl.providesRxJava2SchedulersProvider, graphImpl.providesRemoteConfigServiceProvider,
                    graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider));
            // Retry-more and fetch-more share bindFetchStreamArticleInteractorProvider. A retry
            // uses the same fetch interactor as the paging request it repeats.
            bindRetryFetchMoreStreamArticlesProcessorProvider = DoubleCheck.provider(retryFetchMoreStreamArticlesProcessorProvider = RetryFetchMoreStreamArticlesProcessor_Factory.create(bindFetchStreamArticleInteractorProvider,
                    bindsGetCategoriesTranslationsUseCaseProvider, bindsCategoryLabelUseCaseProvider,
                    graphImpl.providesRxJava2SchedulersProvider, graphImpl.providesRemoteConfigServiceProvider));
            bindSetTitleProcessorProvider = DoubleCheck.provider(SetStreamViewTitleProcessor_Factory.create());
            bindFetchMoreStreamArticlesProcessorProvider = DoubleCheck.provider(fetchMoreStreamArticlesProcessorProvider = FetchMoreStreamArticlesProcessor_Factory.create(bindFetchStreamArticleInteractorProvider,
                    bindsGetCategoriesTranslationsUseCaseProvider, bindsCategoryLabelUseCaseProvider,
                    graphImpl.providesRxJava2SchedulersProvider, graphImpl.providesRemoteConfigServiceProvider));
            bindGetReadItLaterProcessorProvider = DoubleCheck.provider(getReadItLaterProcessorProvider = GetReadItLaterProcessor_Factory.create(graphImpl.bindsReadItLaterArticleDecoratorUseCaseProvider));
            bindItemsSelectedProcessorProvider = DoubleCheck.provider(ItemsSelectedProcessor_Factory.create());
            // Reads the advertisement event interactor provider, which must be assigned before
            // this method. The ad batch interactor below captures the same reference.
            bindAdvertisementClickProcessorProvider = DoubleCheck.provider(sendAdvertisementClickProcessorProvider = SendAdvertisementClickProcessor_Factory.create(providesAdvertisementEventInteractor$app_googleProductionReleaseProvider,
                    graphImpl.providesRxJava2SchedulersProvider));
            // Not wrapped in DoubleCheck, so each get() builds a new event case, each with its own
            // buffer from a fresh BufferFactory factory. It is consumed only through the scoped ad
            // batch interactor below, so in practice one instance exists per interactor. The cast
            // only narrows the assignment back to the concrete factory type.
            SnowPlowMaxSizeAdViewedEventCase_Factory adViewedEventCaseFactory = (SnowPlowMaxSizeAdViewedEventCase_Factory) (snowPlowMaxSizeAdViewedEventCaseProvider = SnowPlowMaxSizeAdViewedEventCase_Factory.create(BufferFactory_Factory.create()));
            bindsSendAdsBatchViewedInteractorProvider = DoubleCheck.provider(sendAdBatchViewedInteractorProvider = SendAdBatchViewedInteractor_Factory.create(providesAdvertisementEventInteractor$app_googleProductionReleaseProvider,
                    adViewedEventCaseFactory));
            // One scoped exit trigger, shared by the ad batch processor and the card batch
            // processor. Both therefore react to the same exit signal. Removing DoubleCheck would
            // give each processor its own trigger.
            Provider exitScreenTriggerProvider = bindsExitScreenTriggerProvider = DoubleCheck.provider(StreamExitTrigger_Factory.create());
            bindsSendAdViewedEventProcessorProvider = DoubleCheck.provider(sendAdBatchViewedProcessorProvider = de.caldetix.yana.mynews.mvi.processor.SendAdBatchViewedProcessor_Factory.create(bindsSendAdsBatchViewedInteractorProvider,
                    exitScreenTriggerProvider));
            // Unscoped like the ad event case above. It is reached only through the scoped card
            // events interactor, so one buffer lives per component.
            snowPlowMaxSizeMNCardViewedEventCaseProvider = SnowPlowMaxSizeMNCardViewedEventCase_Factory.create(BufferFactory_Factory.create());
            // The card events interactor and the batch interactor are each scoped. The inner one
            // is assigned to its field inline, so that later readers of
            // providesCardEventsInteractorProvider get the same instance.
            // sendCardsBatchViewedInteractorProvider2 must be assigned here, before the card batch
            // processor reads it.
            sendCardsBatchViewedInteractorProvider2 = DoubleCheck.provider(sendCardsBatchViewedInteractorProvider = de.caldetix.yana.mynews.event.SendCardsBatchViewedInteractor_Factory.create(providesCardEventsInteractorProvider = DoubleCheck.provider(StreamFragmentBindsModule_Companion_ProvidesCardEventsInteractorFactory.create(graphImpl.providesEventsAnalyticsProvider,
                    snowPlowMaxSizeMNCardViewedEventCaseProvider)),
                    homeActivitySubcomponentImpl.providesOrientationProvider));
            // The stream type collector is both a dependency of the card batch processor and a
            // member of the processor set. DoubleCheck makes both uses the same instance, so what
            // the set-side collector records is what the card processor reads.
            Provider streamTypeCollectorProvider = providesStreamTypeCollectorProvider = DoubleCheck.provider(StreamFragmentBindsModule_Companion_ProvidesStreamTypeCollectorFactory.create(graphImpl.providesRxJava2SchedulersProvider));
            bindsSendCardsBatchViewedProcessorProvider = DoubleCheck.provider(sendCardsBatchViewedProcessorProvider = de.caldetix.yana.mynews.mvi.processor.SendCardsBatchViewedProcessor_Factory.create(sendCardsBatchViewedInteractorProvider2,
                    bindsExitScreenTriggerProvider, streamTypeCollectorProvider));
            bindsSelectArticleProcessorProvider = DoubleCheck.provider(SelectArticleProcessor_Factory.create());
            bindsSendStreamInfonlineEventProcessorProvider = DoubleCheck.provider(sendStreamInfonlineEventProcessorProvider = SendStreamInfonlineEventProcessor_Factory.create(graphImpl.providesAdsTrackingServiceProvider,
                    graphImpl.bindsMyNewsInfonlineFactoryProvider));
            bindsSendDeepDiveSelectedEventProcessorProvider = DoubleCheck.provider(sendDeepDiveSelectedEventProcessorProvider = SendDeepDiveSelectedEventProcessor_Factory.create(graphImpl.bindsDeepDiveEventsInteractorProvider));
            // The up-voted use case is scoped and stored in its field inline. Any later reader of
            // bindsGetInterestedUseCaseProvider gets the instance the processor uses.
            bindsGetUpVotedArticlesProcessorProvider = DoubleCheck.provider(getUpVotedArticlesProcessorProvider = GetUpVotedArticlesProcessor_Factory.create(bindsGetInterestedUseCaseProvider = DoubleCheck.provider(getLocalUpVotedArticlesUseCaseProvider = GetLocalUpVotedArticlesUseCase_Factory.create(graphImpl.bindArticleInterestDataModelProvider))));
            bindsRemoveBlockedSourceArticlesProcessorProvider = DoubleCheck.provider(RemoveBlockedSourceArticlesProcessor_Factory.create());
            // Captures categoryIdProvider, which carries the category id this component was built
            // for. That provider must be set before this line.
            bindsGoToFirstCardProcessorProvider = DoubleCheck.provider(goToFirstCardProcessorProvider = de.caldetix.yana.stream.processors.GoToFirstCardProcessor_Factory.create(categoryIdProvider));
            // All stream processors, collected into one set for the intention dispatcher
            setOfIProcessorOfStreamResultProvider = SetFactory.builder(30, 0)
                    .addProvider(providesGetAdvertisementProcessorProvider)
                    .addProvider(provideClearAdvertisementScrollableProcessorProvider)
                    .addProvider(providesShareArticleProcessorProvider)
                    .addProvider(providesPreFetchAdvertisementProcessorProvider)
                    .addProvider(providesRilProcessorProvider).addProvider(providesSwitchProcessorProvider)
                    .addProvider(provideShowPostInterstitialProcessorProvider)
                    .addProvider(providePreProcessInterstitialProcessorProvider)
                    .addProvider(providesRilFeedbackProcessorProvider).addProvider(providesOpenArticleProcessorProvider)
                    .addProvider(providesOpenPublisherArticleProcessorProvider)
                    .addProvider(providesBlockSourceProcessorProvider)
                    .addProvider(bindFetchInitialStreamArticlesProcessorProvider)
                    .addProvider(bindNaviagateToArticleProcessorProvider)
                    .addProvider(bindRetryFetchInitialArticlesStreamProcessorProvider)
                    .addProvider(bindRetryFetchMoreStreamArticlesProcessorProvider)
                    .addProvider(bindSetTitleProcessorProvider)
                    .addProvider(bindFetchMoreStreamArticlesProcessorProvider)
                    .addProvider(bindGetReadItLaterProcessorProvider).addProvider(bindItemsSelectedProcessorProvider)
                    .addProvider(bindAdvertisementClickProcessorProvider)
                    .addProvider(bindsSendAdViewedEventProcessorProvider)
                    .addProvider(bindsSendCardsBatchViewedProcessorProvider)
                    .addProvider(bindsSelectArticleProcessorProvider).addProvider(providesStreamTypeCollectorProvider)
                    .addProvider(bindsSendStreamInfonlineEventProcessorProvider)
                    .addProvider(bindsSendDeepDiveSelectedEventProcessorProvider)
                    .addProvider(bindsGetUpVotedArticlesProcessorProvider)
                    .addProvider(bindsRemoveBlockedSourceArticlesProcessorProvider)
                    .addProvider(bindsGoToFirstCardProcessorProvider).build();
            // The set built just above holds 30 providers, which matches SetFactory.builder(30,
            // 0): 30 individual providers and 0 collection providers. Adding or removing a
            // processor means changing that count. The dispatcher is created inline, so it can
            // only be built after the set, and the reducer only after the dispatcher. The reducer
            // reads state from the home activity's stateStoreProvider, so state is shared beyond
            // this fragment's component.
            bindHeadlineReducerProvider = DoubleCheck.provider(streamReducerProvider = StreamReducer_Factory.create(bindIntentionDispatcherProvider = DoubleCheck.provider(baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(homeActivitySubcomponentImpl.bindsDispatcherProvider,
                    setOfIProcessorOfStreamResultProvider, graphImpl.providesRxJava2SchedulersProvider)),
                    homeActivitySubcomponentImpl.stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider));
            // The fragment wrapper comes from the passed FragmentModule. It is scoped so that
            // every consumer in this component sees the same wrapper.
            provideFragmentWrapperProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentWrapperFactory.create(fragmentModuleParam));
            // Scoped time difference provider built on the app-wide resource provider.
            bindTimeDifferenceProvider = DoubleCheck.provider(timeDifferenceProvider = TimeDifferenceProvider_Factory.create(graphImpl.providesResourceProvider));
        }

        @Override
        public void inject(MyNewsStreamFragment myNewsStreamFragment) {
            // All field injection into the fragment is delegated to this helper. The providers it
            // reads must be initialised before inject is called.
            injectMyNewsStreamFragment(myNewsStreamFragment);
        }
    }
}
