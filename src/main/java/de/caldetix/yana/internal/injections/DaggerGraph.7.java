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
import de.caldetix.yana.internal.injections.activities.stream.Stream2ActivityFragmentModule_ContributeStreamFragment;
import de.caldetix.yana.internal.injections.activities.stream.Stream2FragmentProvidesModule;
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule;
import de.caldetix.yana.internal.processor.IExitScreenTrigger;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;
import de.caldetix.yana.internal.stream.GetCategoriesTranslationsUseCase;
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
import de.caldetix.yana.stream.processors.FetchInitialStreamArticlesProcessor;
import de.caldetix.yana.stream.processors.FetchInitialStreamArticlesProcessor_Factory;
import de.caldetix.yana.stream.processors.FetchMoreStreamArticlesProcessor;
import de.caldetix.yana.stream.processors.FetchMoreStreamArticlesProcessor_Factory;
import de.caldetix.yana.stream.processors.GetReadItLaterProcessor;
import de.caldetix.yana.stream.processors.GetReadItLaterProcessor_Factory;
import de.caldetix.yana.stream.processors.GetUpVotedArticlesProcessor;
import de.caldetix.yana.stream.processors.GetUpVotedArticlesProcessor_Factory;
import de.caldetix.yana.stream.processors.ItemsSelectedProcessor_Factory;
import de.caldetix.yana.stream.processors.LoginUserProcessor;
import de.caldetix.yana.stream.processors.LoginUserProcessor_Factory;
import de.caldetix.yana.stream.processors.NavigateToArticleProcessor_Factory;
import de.caldetix.yana.stream.processors.RemoveBlockedSourceArticlesProcessor_Factory;
import de.caldetix.yana.stream.processors.RetryFetchInitialArticlesStreamProcessor_Factory;
import de.caldetix.yana.stream.processors.RetryFetchMoreStreamArticlesProcessor_Factory;
import de.caldetix.yana.stream.processors.SelectArticleProcessor_Factory;
import de.caldetix.yana.stream.processors.SendDeepDiveSelectedEventProcessor_Factory;
import de.caldetix.yana.stream.processors.SendStreamInfonlineEventProcessor_Factory;
import de.caldetix.yana.stream.processors.SetStreamViewTitleProcessor_Factory;
import de.caldetix.yana.stream.processors.StreamTypeCollectorProcessor;
import de.caldetix.yana.stream.ui.StreamFragment;
import de.caldetix.yana.stream.ui.injection.StreamFragmentBindsModule_Companion_ProvidesCardEventsInteractorFactory;
import de.caldetix.yana.stream.ui.injection.StreamFragmentBindsModule_Companion_ProvidesStreamTypeCollectorFactory;

import javax.inject.Provider;

public final class DaggerGraph {

  private static final class StreamFragmentSubcomponentImpl implements Stream2ActivityFragmentModule_ContributeStreamFragment.StreamFragmentSubcomponent {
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

    private Provider<IProcessor<StreamResult>> bindsLoginUserProcessorProvider;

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

    private Provider<LoginUserProcessor> loginUserProcessorProvider;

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

    private Provider<IProcessor<StreamResult>> providesRilProcessorProvider;

    private Provider<IProcessor<StreamResult>> providesShareArticleProcessorProvider;

    private Provider<StreamTypeCollectorProcessor> providesStreamTypeCollectorProvider;

    /**
     * Wires the stream fragment's processors, dispatcher and reducer. The order matters: each
     * factory captures the provider references it is given when create() runs. So every field must
     * be assigned before any line that passes it as an argument.
     * getCategoriesTranslationsUseCaseProvider, bindObserveStreamArticlesUseCasesProvider,
     * bindFetchStreamArticleInteractorProvider and the advertisement providers are read here but
     * not set here, so they must be assigned before this method runs. The module and fragment
     * parameters are only used for the fragment wrapper at the end.
     */
    private void initialize2(final FragmentModule fragmentModule, final FragmentAdvertisementProvidesModule fragmentAdvertisementProvidesModule, final Stream2FragmentProvidesModule stream2FragmentProvidesModule, final StreamFragment streamFragment) {
      // DoubleCheck.provider memoizes, so the first get() creates the instance and later calls
      // return that same object. The raw (Provider) cast lets a provider of the concrete class be
      // stored under its interface type.
      this.bindsGetCategoriesTranslationsUseCaseProvider = DoubleCheck.provider((Provider) getCategoriesTranslationsUseCaseProvider);
      this.bindsCategoryLabelUseCaseProvider = DoubleCheck.provider((Provider) CategoryOrSubcategoryLabelUseCase_Factory.create());
      // The initial fetch and the retry of the initial fetch (174) take the same seven
      // dependencies in the same order. A change to one constructor usually needs the same change
      // in the other.
      this.fetchInitialStreamArticlesProcessorProvider = FetchInitialStreamArticlesProcessor_Factory.create(bindObserveStreamArticlesUseCasesProvider, bindsGetCategoriesTranslationsUseCaseProvider, bindsCategoryLabelUseCaseProvider, streamActivitySubcomponentImpl.bindFetchArticleUseCaseProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.providesRemoteConfigServiceProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider);
      this.bindFetchInitialStreamArticlesProcessorProvider = DoubleCheck.provider((Provider) fetchInitialStreamArticlesProcessorProvider);
      this.bindNaviagateToArticleProcessorProvider = DoubleCheck.provider((Provider) NavigateToArticleProcessor_Factory.create());
      this.retryFetchInitialArticlesStreamProcessorProvider = RetryFetchInitialArticlesStreamProcessor_Factory.create(bindObserveStreamArticlesUseCasesProvider, bindsGetCategoriesTranslationsUseCaseProvider, bindsCategoryLabelUseCaseProvider, streamActivitySubcomponentImpl.bindFetchArticleUseCaseProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.providesRemoteConfigServiceProvider, graphImpl.bindsYanaPreferences$app_googleProductionReleaseProvider);
      this.bindRetryFetchInitialArticlesStreamProcessorProvider = DoubleCheck.provider((Provider) retryFetchInitialArticlesStreamProcessorProvider);
      // The retry for loading more, and the plain load-more processor (179), use the fetch
      // interactor rather than the observe use case. They also take no preferences or
      // fetch-article provider, unlike the initial fetch.
      this.retryFetchMoreStreamArticlesProcessorProvider = RetryFetchMoreStreamArticlesProcessor_Factory.create(bindFetchStreamArticleInteractorProvider, bindsGetCategoriesTranslationsUseCaseProvider, bindsCategoryLabelUseCaseProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.providesRemoteConfigServiceProvider);
      this.bindRetryFetchMoreStreamArticlesProcessorProvider = DoubleCheck.provider((Provider) retryFetchMoreStreamArticlesProcessorProvider);
      this.bindSetTitleProcessorProvider = DoubleCheck.provider((Provider) SetStreamViewTitleProcessor_Factory.create());
      this.fetchMoreStreamArticlesProcessorProvider = FetchMoreStreamArticlesProcessor_Factory.create(bindFetchStreamArticleInteractorProvider, bindsGetCategoriesTranslationsUseCaseProvider, bindsCategoryLabelUseCaseProvider, graphImpl.providesRxJava2SchedulersProvider, graphImpl.providesRemoteConfigServiceProvider);
      this.bindFetchMoreStreamArticlesProcessorProvider = DoubleCheck.provider((Provider) fetchMoreStreamArticlesProcessorProvider);
      this.getReadItLaterProcessorProvider = GetReadItLaterProcessor_Factory.create(graphImpl.bindsReadItLaterArticleDecoratorUseCaseProvider);
      this.bindGetReadItLaterProcessorProvider = DoubleCheck.provider((Provider) getReadItLaterProcessorProvider);
      this.bindItemsSelectedProcessorProvider = DoubleCheck.provider((Provider) ItemsSelectedProcessor_Factory.create());
      this.sendAdvertisementClickProcessorProvider = SendAdvertisementClickProcessor_Factory.create(providesAdvertisementEventInteractor$app_googleProductionReleaseProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindAdvertisementClickProcessorProvider = DoubleCheck.provider((Provider) sendAdvertisementClickProcessorProvider);
      // Each call to BufferFactory_Factory.create() yields its own provider. The ad case here and
      // the card case (192) are unwrapped, so every consumer get() builds a new case with its own
      // buffer.
      this.snowPlowMaxSizeAdViewedEventCaseProvider = SnowPlowMaxSizeAdViewedEventCase_Factory.create(BufferFactory_Factory.create());
      // The ad batch interactor is memoized one line later. Both this and the ad click processor
      // (184) read providesAdvertisementEventInteractor$app_googleProductionReleaseProvider, so
      // that field must be assigned before this method.
      this.sendAdBatchViewedInteractorProvider = SendAdBatchViewedInteractor_Factory.create(providesAdvertisementEventInteractor$app_googleProductionReleaseProvider, snowPlowMaxSizeAdViewedEventCaseProvider);
      this.bindsSendAdsBatchViewedInteractorProvider = DoubleCheck.provider((Provider) sendAdBatchViewedInteractorProvider);
      this.bindsExitScreenTriggerProvider = DoubleCheck.provider((Provider) StreamExitTrigger_Factory.create());
      // bindsExitScreenTriggerProvider is memoized, so this processor and the cards batch
      // processor (197) observe the same exit trigger instance.
      this.sendAdBatchViewedProcessorProvider = de.caldetix.yana.mynews.mvi.processor.SendAdBatchViewedProcessor_Factory.create(bindsSendAdsBatchViewedInteractorProvider, bindsExitScreenTriggerProvider);
      this.bindsSendAdViewedEventProcessorProvider = DoubleCheck.provider((Provider) sendAdBatchViewedProcessorProvider);
      this.snowPlowMaxSizeMNCardViewedEventCaseProvider = SnowPlowMaxSizeMNCardViewedEventCase_Factory.create(BufferFactory_Factory.create());
      // The card events interactor is memoized directly, without an intermediate unwrapped field.
      // Every card batch interactor built from it shares one events interactor.
      this.providesCardEventsInteractorProvider = DoubleCheck.provider(StreamFragmentBindsModule_Companion_ProvidesCardEventsInteractorFactory.create(graphImpl.providesEventsAnalyticsProvider, snowPlowMaxSizeMNCardViewedEventCaseProvider));
      // sendCardsBatchViewedInteractorProvider builds a new interactor per get(). Only
      // sendCardsBatchViewedInteractorProvider2, the memoized wrapper, is handed to the processor.
      this.sendCardsBatchViewedInteractorProvider = de.caldetix.yana.mynews.event.SendCardsBatchViewedInteractor_Factory.create(providesCardEventsInteractorProvider, streamActivitySubcomponentImpl.providesOrientationProvider);
      this.sendCardsBatchViewedInteractorProvider2 = DoubleCheck.provider((Provider) sendCardsBatchViewedInteractorProvider);
      // The stream type collector is memoized and used twice: as a dependency of the cards batch
      // processor and as a member of the processor set. Both uses therefore get the same object;
      // dropping the DoubleCheck would split them into separate instances.
      this.providesStreamTypeCollectorProvider = DoubleCheck.provider(StreamFragmentBindsModule_Companion_ProvidesStreamTypeCollectorFactory.create(graphImpl.providesRxJava2SchedulersProvider));
      this.sendCardsBatchViewedProcessorProvider = de.caldetix.yana.mynews.mvi.processor.SendCardsBatchViewedProcessor_Factory.create(sendCardsBatchViewedInteractorProvider2, bindsExitScreenTriggerProvider, providesStreamTypeCollectorProvider);
      this.bindsSendCardsBatchViewedProcessorProvider = DoubleCheck.provider((Provider) sendCardsBatchViewedProcessorProvider);
      this.bindsSelectArticleProcessorProvider = DoubleCheck.provider((Provider) SelectArticleProcessor_Factory.create());
      this.sendStreamInfonlineEventProcessorProvider = SendStreamInfonlineEventProcessor_Factory.create(graphImpl.providesAdsTrackingServiceProvider, graphImpl.bindsMyNewsInfonlineFactoryProvider);
      this.bindsSendStreamInfonlineEventProcessorProvider = DoubleCheck.provider((Provider) sendStreamInfonlineEventProcessorProvider);
      this.sendDeepDiveSelectedEventProcessorProvider = SendDeepDiveSelectedEventProcessor_Factory.create(graphImpl.bindsDeepDiveEventsInteractorProvider);
      this.bindsSendDeepDiveSelectedEventProcessorProvider = DoubleCheck.provider((Provider) sendDeepDiveSelectedEventProcessorProvider);
      // Up-voted articles go through two memoized layers. The use case is cached in
      // bindsGetInterestedUseCaseProvider, and the processor built on it is cached in
      // bindsGetUpVotedArticlesProcessorProvider.
      this.getLocalUpVotedArticlesUseCaseProvider = GetLocalUpVotedArticlesUseCase_Factory.create(graphImpl.bindArticleInterestDataModelProvider);
      this.bindsGetInterestedUseCaseProvider = DoubleCheck.provider((Provider) getLocalUpVotedArticlesUseCaseProvider);
      this.getUpVotedArticlesProcessorProvider = GetUpVotedArticlesProcessor_Factory.create(bindsGetInterestedUseCaseProvider);
      this.bindsGetUpVotedArticlesProcessorProvider = DoubleCheck.provider((Provider) getUpVotedArticlesProcessorProvider);
      this.bindsRemoveBlockedSourceArticlesProcessorProvider = DoubleCheck.provider((Provider) RemoveBlockedSourceArticlesProcessor_Factory.create());
      this.loginUserProcessorProvider = LoginUserProcessor_Factory.create(graphImpl.providesUserLoginServiceProvider);
      this.bindsLoginUserProcessorProvider = DoubleCheck.provider((Provider) loginUserProcessorProvider);
      // The set holds 31 individual providers and no collection providers, which is what
      // builder(31, 0) presizes for. Every provider passed in must already be assigned at this
      // point, because the set keeps the reference it is given. A field still null here stays null
      // inside the set. Each get() on the set calls every provider. The DoubleCheck-wrapped ones
      // return their cached instance, while entries taken from streamActivitySubcomponentImpl keep
      // whatever scoping they have there.
      this.setOfIProcessorOfStreamResultProvider = SetFactory.<IProcessor<StreamResult>>builder(31, 0).addProvider(streamActivitySubcomponentImpl.bindNavigationProcessorProvider).addProvider(streamActivitySubcomponentImpl.bindsShowUserConsentProcessorProvider).addProvider(providesGetAdvertisementProcessorProvider).addProvider(provideClearAdvertisementScrollableProcessorProvider).addProvider(providesShareArticleProcessorProvider).addProvider(providesPreFetchAdvertisementProcessorProvider).addProvider(providesRilProcessorProvider).addProvider(providesSwitchProcessorProvider).addProvider(provideShowPostInterstitialProcessorProvider).addProvider(providePreProcessInterstitialProcessorProvider).addProvider(providesOpenArticleProcessorProvider).addProvider(providesOpenPublisherArticleProcessorProvider).addProvider(providesBlockSourceProcessorProvider).addProvider(bindFetchInitialStreamArticlesProcessorProvider).addProvider(bindNaviagateToArticleProcessorProvider).addProvider(bindRetryFetchInitialArticlesStreamProcessorProvider).addProvider(bindRetryFetchMoreStreamArticlesProcessorProvider).addProvider(bindSetTitleProcessorProvider).addProvider(bindFetchMoreStreamArticlesProcessorProvider).addProvider(bindGetReadItLaterProcessorProvider).addProvider(bindItemsSelectedProcessorProvider).addProvider(bindAdvertisementClickProcessorProvider).addProvider(bindsSendAdViewedEventProcessorProvider).addProvider(bindsSendCardsBatchViewedProcessorProvider).addProvider(bindsSelectArticleProcessorProvider).addProvider(providesStreamTypeCollectorProvider).addProvider(bindsSendStreamInfonlineEventProcessorProvider).addProvider(bindsSendDeepDiveSelectedEventProcessorProvider).addProvider(bindsGetUpVotedArticlesProcessorProvider).addProvider(bindsRemoveBlockedSourceArticlesProcessorProvider).addProvider(bindsLoginUserProcessorProvider).build();
      // The dispatcher receives the full processor set, so the set has to be built first. Adding a
      // processor means adding its provider to the set above, before this line.
      this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(streamActivitySubcomponentImpl.bindsDispatcherProvider, setOfIProcessorOfStreamResultProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindIntentionDispatcherProvider = DoubleCheck.provider((Provider) baseIntentionDispatcherProvider);
      // The reducer depends on the memoized dispatcher, so it and every other consumer of
      // bindIntentionDispatcherProvider within this subcomponent share one dispatcher.
      this.streamReducerProvider = StreamReducer_Factory.create(bindIntentionDispatcherProvider, streamActivitySubcomponentImpl.stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.bindHeadlineReducerProvider = DoubleCheck.provider((Provider) streamReducerProvider);
      this.timeDifferenceProvider = TimeDifferenceProvider_Factory.create(graphImpl.providesResourceProvider);
      this.bindTimeDifferenceProvider = DoubleCheck.provider((Provider) timeDifferenceProvider);
      // fragmentModule is the only module parameter this method reads. The wrapper it provides is
      // cached for the lifetime of this subcomponent.
      this.provideFragmentWrapperProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentWrapperFactory.create(fragmentModule));
    }

    /**
     * Injection is delegated to injectStreamFragment. The fragment passed here is not used to
     * rebuild any provider; all wiring happens during initialization.
     */
    @Override
    public void inject(StreamFragment streamFragment) {
      injectStreamFragment(streamFragment);
    }
  }
}
