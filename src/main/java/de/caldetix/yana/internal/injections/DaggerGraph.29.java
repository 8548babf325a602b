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
import de.caldetix.yana.internal.injections.fragments.LocalNewsStreamFragmentProvider_Companion_CategoryIdFactory;
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule_ContributeStreamFragment$LocalNewsStreamFragmentSubcomponent;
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
import de.caldetix.yana.stream.mvi.StreamReducer;
import de.caldetix.yana.stream.mvi.StreamReducer_Factory;
import de.caldetix.yana.stream.mvi.StreamResult;
import de.caldetix.yana.stream.mvi.StreamState;
import de.caldetix.yana.stream.observe.IObserveStreamArticlesUseCase;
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
import de.caldetix.yana.stream.ui.injection.StreamFragmentBindsModule_Companion_ProvidesCardEventsInteractorFactory;
import de.caldetix.yana.stream.ui.injection.StreamFragmentBindsModule_Companion_ProvidesStreamTypeCollectorFactory;
import de.caldetix.yana.unifiedstream.tabs.ui.tab.LocalNewsStreamFragment;

import javax.inject.Provider;

public final class DaggerGraph {

    /**
     * Per-fragment graph for LocalNewsStreamFragment. Most stream processors, use cases and
     * interactors are wrapped in DoubleCheck, so each exists at most once per instance of this
     * subcomponent and is built on its first get(), not here.
     */
    private static final class LocalNewsStreamFragmentSubcomponentImpl
            implements MainActivityFragmentsModule_ContributeStreamFragment$LocalNewsStreamFragmentSubcomponent {
        /**
         * Many types have two fields: a raw factory field and a bind/binds field holding the
         * DoubleCheck wrapper around that factory. Dependents here are always wired to the
         * wrapper, so they share the one memoized instance rather than creating their own.
         */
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
        private Provider<FetchInitialStreamArticlesProcessor> fetchInitialStreamArticlesProcessorProvider;
        private Provider<FetchMoreStreamArticlesProcessor> fetchMoreStreamArticlesProcessorProvider;
        private Provider<GetCategoriesTranslationsUseCase> getCategoriesTranslationsUseCaseProvider;
        private Provider<GetLocalUpVotedArticlesUseCase> getLocalUpVotedArticlesUseCaseProvider;
        private Provider<GetReadItLaterProcessor> getReadItLaterProcessorProvider;
        private Provider<GetUpVotedArticlesProcessor> getUpVotedArticlesProcessorProvider;
        private Provider<GoToFirstCardProcessor> goToFirstCardProcessorProvider;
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
        private Provider<IProcessor<StreamResult>> providesRilProcessorProvider;
        private Provider<StreamReducer> streamReducerProvider;

        /**
         * Wires the providers in dependency order. A factory keeps the Provider references it is
         * given at create time, so a field must be assigned before it is passed on. Passing it
         * earlier would hand over null, which fails only later, on get(). Nothing is instantiated
         * in this method; providers are only linked. Several fields are read here but never
         * assigned here, such as bindObserveStreamArticlesUseCasesProvider,
         * bindFetchStreamArticleInteractorProvider, the advertisement interactor and the
         * provides...ProcessorProvider entries. They must already hold their providers when this
         * method runs.
         */
        private void initialize2(final FragmentModule fragmentModule,
                final FragmentAdvertisementProvidesModule fragmentAdvertisementProvidesModule,
                final Stream2FragmentProvidesModule stream2FragmentProvidesModule,
                final LocalNewsStreamFragment localNewsStreamFragment) {
            // Assigned first because the fetch and retry processors below take it as an argument.
            this.bindsGetCategoriesTranslationsUseCaseProvider = DoubleCheck.provider(getCategoriesTranslationsUseCaseProvider = GetCategoriesTranslationsUseCase_Factory.create(graphImpl.bindDataModelProvider,
                    graphImpl.bindCategoryDataModelProvider));
            // The local alias holds the same memoized provider as the field. The initial-fetch
            // processor gets the alias, the others get the field, so all share one label use case.
            Provider categoryLabelUseCaseProvider = bindsCategoryLabelUseCaseProvider = DoubleCheck.provider(CategoryOrSubcategoryLabelUseCase_Factory.create());
            // The initial and retry-initial processors take the same seven kinds of dependency,
            // from the observe use case through to preferences. The fetch-more and retry-more
            // processors use the fetch use case instead and take no fetch-article use case or
            // preferences.
            this.bindFetchInitialStreamArticlesProcessorProvider = DoubleCheck.provider(fetchInitialStreamArticlesProcessorProvider = FetchInitialStreamArticlesProcessor_Factory.create(bindObserveStreamArticlesUseCasesProvider,
                    bindsGetCategoriesTranslationsUseCaseProvider, categoryLabelUseCaseProvider,
                    homeActivitySubcomponentImpl.bindFetchArticleUseCaseProvider,
                    graphImpl.providesRxJava2SchedulersProvider, graphImpl.providesRemoteConfigServiceProvider,
                    graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider));
            this.bindNaviagateToArticleProcessorProvider = DoubleCheck.provider(NavigateToArticleProcessor_Factory.create());
            this.bindRetryFetchInitialArticlesStreamProcessorProvider = DoubleCheck.provider(retryFetchInitialArticlesStreamProcessorProvider = RetryFetchInitialArticlesStreamProcessor_Factory.create(bindObserveStreamArticlesUseCasesProvider,
                    bindsGetCategoriesTranslationsUseCaseProvider, bindsCategoryLabelUseCaseProvider,
                    homeActivitySubcomponentImpl.bindFetchArticleUseCaseProvider,
                    graphImpl.providesRxJava2SchedulersProvider, graphImpl.providesRemoteConfigServiceProvider,
                    graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider));
            this.bindRetryFetchMoreStreamArticlesProcessorProvider = DoubleCheck.provider(retryFetchMoreStreamArticlesProcessorProvider = RetryFetchMoreStreamArticlesProcessor_Factory.create(bindFetchStreamArticleInteractorProvider,
                    bindsGetCategoriesTranslationsUseCaseProvider, bindsCategoryLabelUseCaseProvider,
                    graphImpl.providesRxJava2SchedulersProvider, graphImpl.providesRemoteConfigServiceProvider));
            this.bindSetTitleProcessorProvider = DoubleCheck.provider(SetStreamViewTitleProcessor_Factory.create());
            this.bindFetchMoreStreamArticlesProcessorProvider = DoubleCheck.provider(fetchMoreStreamArticlesProcessorProvider = FetchMoreStreamArticlesProcessor_Factory.create(bindFetchStreamArticleInteractorProvider,
                    bindsGetCategoriesTranslationsUseCaseProvider, bindsCategoryLabelUseCaseProvider,
                    graphImpl.providesRxJava2SchedulersProvider, graphImpl.providesRemoteConfigServiceProvider));
            this.bindGetReadItLaterProcessorProvider = DoubleCheck.provider(getReadItLaterProcessorProvider = GetReadItLaterProcessor_Factory.create(graphImpl.bindsReadItLaterArticleDecoratorUseCaseProvider));
            this.bindItemsSelectedProcessorProvider = DoubleCheck.provider(ItemsSelectedProcessor_Factory.create());
            this.bindAdvertisementClickProcessorProvider = DoubleCheck.provider(sendAdvertisementClickProcessorProvider = SendAdvertisementClickProcessor_Factory.create(providesAdvertisementEventInteractor$app_googleProductionReleaseProvider,
                    graphImpl.providesRxJava2SchedulersProvider));
            // Not wrapped in DoubleCheck, so every get() yields a new viewed-event case with its
            // own buffer from BufferFactory.
            SnowPlowMaxSizeAdViewedEventCase_Factory snowPlowMaxSizeAdViewedEventCaseFactory = (SnowPlowMaxSizeAdViewedEventCase_Factory) (snowPlowMaxSizeAdViewedEventCaseProvider = SnowPlowMaxSizeAdViewedEventCase_Factory.create(BufferFactory_Factory.create()));
            // Reads the advertisement interactor field, which is not assigned in this method.
            this.bindsSendAdsBatchViewedInteractorProvider = DoubleCheck.provider(sendAdBatchViewedInteractorProvider = SendAdBatchViewedInteractor_Factory.create(providesAdvertisementEventInteractor$app_googleProductionReleaseProvider,
                    snowPlowMaxSizeAdViewedEventCaseFactory));
            // Must be set before 155 and 162, which both take the exit trigger. Both processors
            // get the same memoized trigger.
            Provider exitScreenTriggerProvider = bindsExitScreenTriggerProvider = DoubleCheck.provider(StreamExitTrigger_Factory.create());
            this.bindsSendAdViewedEventProcessorProvider = DoubleCheck.provider(sendAdBatchViewedProcessorProvider = de.caldetix.yana.mynews.mvi.processor.SendAdBatchViewedProcessor_Factory.create(bindsSendAdsBatchViewedInteractorProvider,
                    exitScreenTriggerProvider));
            // Also unscoped, like the ad-viewed case. The card-events interactor built from it is
            // memoized, so it keeps a single instance of this case for as long as the interactor
            // lives.
            snowPlowMaxSizeMNCardViewedEventCaseProvider = SnowPlowMaxSizeMNCardViewedEventCase_Factory.create(BufferFactory_Factory.create());
            // Nested assignments run innermost first: the card-events interactor provider is
            // stored before the batch-viewed interactor factory receives it.
            this.sendCardsBatchViewedInteractorProvider2 = DoubleCheck.provider(sendCardsBatchViewedInteractorProvider = de.caldetix.yana.mynews.event.SendCardsBatchViewedInteractor_Factory.create(providesCardEventsInteractorProvider = DoubleCheck.provider(StreamFragmentBindsModule_Companion_ProvidesCardEventsInteractorFactory.create(graphImpl.providesEventsAnalyticsProvider,
                    snowPlowMaxSizeMNCardViewedEventCaseProvider)),
                    homeActivitySubcomponentImpl.providesOrientationProvider));
            // Assigned before 162 and before the processor set, because both take this provider.
            Provider streamTypeCollectorProvider = providesStreamTypeCollectorProvider = DoubleCheck.provider(StreamFragmentBindsModule_Companion_ProvidesStreamTypeCollectorFactory.create(graphImpl.providesRxJava2SchedulersProvider));
            this.bindsSendCardsBatchViewedProcessorProvider = DoubleCheck.provider(sendCardsBatchViewedProcessorProvider = de.caldetix.yana.mynews.mvi.processor.SendCardsBatchViewedProcessor_Factory.create(sendCardsBatchViewedInteractorProvider2,
                    bindsExitScreenTriggerProvider, streamTypeCollectorProvider));
            this.bindsSelectArticleProcessorProvider = DoubleCheck.provider(SelectArticleProcessor_Factory.create());
            this.bindsSendStreamInfonlineEventProcessorProvider = DoubleCheck.provider(sendStreamInfonlineEventProcessorProvider = SendStreamInfonlineEventProcessor_Factory.create(graphImpl.providesAdsTrackingServiceProvider,
                    graphImpl.bindsMyNewsInfonlineFactoryProvider));
            this.bindsSendDeepDiveSelectedEventProcessorProvider = DoubleCheck.provider(sendDeepDiveSelectedEventProcessorProvider = SendDeepDiveSelectedEventProcessor_Factory.create(graphImpl.bindsDeepDiveEventsInteractorProvider));
            // The up-voted use case provider is created and stored inside the argument list, so it
            // exists before the processor factory captures it.
            this.bindsGetUpVotedArticlesProcessorProvider = DoubleCheck.provider(getUpVotedArticlesProcessorProvider = GetUpVotedArticlesProcessor_Factory.create(bindsGetInterestedUseCaseProvider = DoubleCheck.provider(getLocalUpVotedArticlesUseCaseProvider = GetLocalUpVotedArticlesUseCase_Factory.create(graphImpl.bindArticleInterestDataModelProvider))));
            this.bindsRemoveBlockedSourceArticlesProcessorProvider = DoubleCheck.provider(RemoveBlockedSourceArticlesProcessor_Factory.create());
            // The category id comes from its own factory, not from the fragment instance passed to
            // this method.
            this.bindsGoToFirstCardProcessorProvider = DoubleCheck.provider(goToFirstCardProcessorProvider = de.caldetix.yana.stream.processors.GoToFirstCardProcessor_Factory.create(LocalNewsStreamFragmentProvider_Companion_CategoryIdFactory.create()));
            // All stream processors handed to the intention dispatcher as one set.
            this.setOfIProcessorOfStreamResultProvider = SetFactory.builder(30, 0).addProvider(providesGetAdvertisementProcessorProvider).addProvider(provideClearAdvertisementScrollableProcessorProvider).addProvider(providesShareArticleProcessorProvider).addProvider(providesPreFetchAdvertisementProcessorProvider).addProvider(providesRilProcessorProvider).addProvider(providesSwitchProcessorProvider).addProvider(provideShowPostInterstitialProcessorProvider).addProvider(providePreProcessInterstitialProcessorProvider).addProvider(providesOpenArticleProcessorProvider).addProvider(providesOpenPublisherArticleProcessorProvider).addProvider(providesBlockSourceProcessorProvider).addProvider(providesRilFeedbackProcessorProvider).addProvider(bindFetchInitialStreamArticlesProcessorProvider).addProvider(bindNaviagateToArticleProcessorProvider).addProvider(bindRetryFetchInitialArticlesStreamProcessorProvider).addProvider(bindRetryFetchMoreStreamArticlesProcessorProvider).addProvider(bindSetTitleProcessorProvider).addProvider(bindFetchMoreStreamArticlesProcessorProvider).addProvider(bindGetReadItLaterProcessorProvider).addProvider(bindItemsSelectedProcessorProvider).addProvider(bindAdvertisementClickProcessorProvider).addProvider(bindsSendAdViewedEventProcessorProvider).addProvider(bindsSendCardsBatchViewedProcessorProvider).addProvider(bindsSelectArticleProcessorProvider).addProvider(providesStreamTypeCollectorProvider).addProvider(bindsSendStreamInfonlineEventProcessorProvider).addProvider(bindsSendDeepDiveSelectedEventProcessorProvider).addProvider(bindsGetUpVotedArticlesProcessorProvider).addProvider(bindsRemoveBlockedSourceArticlesProcessorProvider).addProvider(bindsGoToFirstCardProcessorProvider).build();
            // The processor set built above lists 30 providers, which matches builder(30, 0): 30
            // single providers and no collection providers. When adding or removing a processor,
            // keep that count equal to the number of addProvider calls. The set must be complete
            // before this line because the dispatcher factory captures it here. The dispatcher is
            // memoized, so the reducer and any other user of bindIntentionDispatcherProvider share
            // one dispatcher and one processor set.
            this.bindHeadlineReducerProvider = DoubleCheck.provider(streamReducerProvider = StreamReducer_Factory.create(bindIntentionDispatcherProvider = DoubleCheck.provider(baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(homeActivitySubcomponentImpl.bindsDispatcherProvider,
                    setOfIProcessorOfStreamResultProvider, graphImpl.providesRxJava2SchedulersProvider)),
                    homeActivitySubcomponentImpl.stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider));
            // fragmentModule is the only module parameter this method reads.
            this.provideFragmentWrapperProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentWrapperFactory.create(fragmentModule));
            // Reads the resource provider from the outer graph. Like the other DoubleCheck
            // wrappers, the time-difference provider exists once per subcomponent.
            this.bindTimeDifferenceProvider = DoubleCheck.provider(timeDifferenceProvider = TimeDifferenceProvider_Factory.create(graphImpl.providesResourceProvider));
        }

        /**
         * Members injection goes through injectLocalNewsStreamFragment. Fields are taken from the
         * providers wired in initialize2, which must therefore have run first.
         */
        @Override
        public void inject(LocalNewsStreamFragment fragment) {
            injectLocalNewsStreamFragment(fragment);
        }
    }
}
