package de.caldetix.yana.internal.injections;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.SetFactory;
import de.caldetix.yana.activities.DebugActivity;
import de.caldetix.yana.activities.HomeActivity;
import de.caldetix.yana.activities.SplashScreenActivity;
import de.caldetix.yana.android.broadcasts.AddToReadItLaterBroadcastReceiver;
import de.caldetix.yana.android.broadcasts.ShareBroadcastReceiver;
import de.caldetix.yana.android.broadcasts.ShortcutCreatedBroadcastReceiver;
import de.caldetix.yana.android.services.DataAndroidService;
import de.caldetix.yana.android.services.FcmListenerService;
import de.caldetix.yana.article.licensed.ui.ArticleLicensedActivity;
import de.caldetix.yana.article.mvi.ArticleResult;
import de.caldetix.yana.article.mvi.injection.LandingActivityProvidesModule;
import de.caldetix.yana.article.mvi.injection.LandingActivityProvidesModule_ProvidesAdvertisementEventInteractor$article_productionReleaseFactory;
import de.caldetix.yana.article.mvi.injection.LandingActivityProvidesModule_ProvidesStreamNameFactory;
import de.caldetix.yana.article.provider.ISpannablePreviewTextProvider;
import de.caldetix.yana.article.ui.ArticleActivity;
import de.caldetix.yana.article.ui.LandingActivity;
import de.caldetix.yana.article.ui.LandingFragment;
import de.caldetix.yana.article.ui.ViewFactory;
import de.caldetix.yana.article.ui.ViewFactory_Factory;
import de.caldetix.yana.article.ui.view.AdDisplayViewFactory;
import de.caldetix.yana.article.ui.view.AdDisplayViewFactory_Impl;
import de.caldetix.yana.article.ui.view.AdDisplayView_Factory;
import de.caldetix.yana.article.ui.view.AdViewFactory;
import de.caldetix.yana.article.ui.view.AdViewFactory_Impl;
import de.caldetix.yana.article.ui.view.AdView_Factory;
import de.caldetix.yana.bixby.pulling.BixbyWidgetProvider;
import de.caldetix.yana.braze.ZeropageBrazeReceiver;
import de.caldetix.yana.browser.CustomTabBrowserInteractor;
import de.caldetix.yana.browser.CustomTabBrowserInteractor_Factory;
import de.caldetix.yana.browser.IArticleBrowserInteractor;
import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider;
import de.caldetix.yana.common.interactors.dialog.ComScoreConsentUsecase;
import de.caldetix.yana.common.interactors.dialog.ComScoreConsentUsecase_Factory;
import de.caldetix.yana.common.providers.TimeDifferenceProvider;
import de.caldetix.yana.common.providers.TimeDifferenceProvider_Factory;
import de.caldetix.yana.injection.DaggerFragmentLifecycle;
import de.caldetix.yana.injection.DaggerFragmentLifecycle_Factory;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.deeplink.DeepLinkDispatchingNoUiActivity;
import de.caldetix.yana.internal.disposables.ActivityDisposableProvider_Factory;
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeLandingActivityInjector$LandingActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesActivityNavigationProviderFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesAppCompatActivityFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesContextFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesNavigationProviderFactory;
import de.caldetix.yana.internal.injections.activities.BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory;
import de.caldetix.yana.internal.injections.activities.UserConsentModule_Companion_ProvidesConsentFactory;
import de.caldetix.yana.internal.injections.activities.article.LandingActivityModule;
import de.caldetix.yana.internal.injections.activities.article.LandingActivityModule_ProvideCustomTabFactory;
import de.caldetix.yana.internal.injections.activities.article.LandingActivityModule_ProvideShareArticleProcessorFactory;
import de.caldetix.yana.internal.injections.activities.article.LandingActivityModule_ProvideShareNotificationProcessorFactory;
import de.caldetix.yana.internal.injections.fragments.LandingActivityFragmentModule_ContributeLandingFragment$LandingFragmentSubcomponent;
import de.caldetix.yana.internal.interactors.dialog.IComScoreConsentUsecase;
import de.caldetix.yana.internal.models.schematic.generated.UpdayContentProvider;
import de.caldetix.yana.internal.navigation.AppActivityNavigation;
import de.caldetix.yana.internal.navigation.AppActivityNavigation_Factory;
import de.caldetix.yana.internal.providers.IActivityNavigationProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.NavigationProvider;
import de.caldetix.yana.internal.providers.SpannablePreviewTextProvider;
import de.caldetix.yana.internal.providers.SpannablePreviewTextProvider_Factory;
import de.caldetix.yana.internal.providers.SpannableVideoCreditsTextProvider;
import de.caldetix.yana.internal.providers.SpannableVideoCreditsTextProvider_Factory;
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;
import de.caldetix.yana.internal.usecase.FetchArticleUseCase;
import de.caldetix.yana.internal.usecase.FetchArticleUseCase_Factory;
import de.caldetix.yana.internal.usecase.IFetchArticleUseCase;
import de.caldetix.yana.legalui.LegalActivity;
import de.caldetix.yana.mvi.ActivityMviBinder;
import de.caldetix.yana.mvi.ActivityMviBinder_Factory;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseIntentionDispatcher_Factory;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.Dispatcher_Factory;
import de.caldetix.yana.mvi.EmptyProcessor_Factory;
import de.caldetix.yana.mvi.EmptyReducer;
import de.caldetix.yana.mvi.EmptyReducer_Factory;
import de.caldetix.yana.mvi.EmptyState;
import de.caldetix.yana.mvi.IDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mvi.StateStore;
import de.caldetix.yana.mvi.StateStore_Factory;
import de.caldetix.yana.navigation.IAppActivityNavigation;
import de.caldetix.yana.profile.ui.BlockedSourcesActivity;
import de.caldetix.yana.profile.ui.EditionActivity;
import de.caldetix.yana.profile.ui.PrivacyActivity;
import de.caldetix.yana.profile.ui.ProfileActivity;
import de.caldetix.yana.profile.ui.ReadItLaterActivity;
import de.caldetix.yana.profile.ui.RegionActivity;
import de.caldetix.yana.profile.ui.interests.InterestsActivity;
import de.caldetix.yana.profile.ui.interests.subcategory.ManageSubCategoryInterestActivity;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;
import de.caldetix.yana.share.mvi.usecase.ShareArticleUseCase;
import de.caldetix.yana.share.mvi.usecase.ShareArticleUseCase_Factory;
import de.caldetix.yana.stream.ui.StreamActivity;
import de.caldetix.yana.userconsent.IConsent;
import de.caldetix.yana.video.ui.provider.ISpannableVideoCreditsTextProvider;
import de.caldetix.yana.webviewarticle.ui.BrowserActivity;
import de.caldetix.yana.widget.TopNewsViewsService;
import de.caldetix.yana.widget.TopNewsWidgetProvider;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerGraph {
  /**
   * Per-LandingActivity child graph. Bindings scoped to the activity are held here, and app-wide
   * bindings are read from graphImpl. All providers are set once in initialize(). Each one must be
   * assigned before it is passed to another factory's create(), because create() captures the
   * provider reference as it is then.
   */
  private static final class LandingActivitySubcomponentImpl implements ActivitiesModule_ContributeLandingActivityInjector$LandingActivitySubcomponent {
    private final GraphImpl graphImpl;

    /**
     * This self-reference lets the anonymous Provider above pass this subcomponent to
     * LandingFragmentSubcomponentFactory. Inside the anonymous class, "this" would mean the
     * Provider, not this subcomponent.
     */
    private final LandingActivitySubcomponentImpl landingActivitySubcomponentImpl = this;

    private Provider<AppActivityNavigation> appActivityNavigationProvider;

    private Provider<IAppActivityNavigation> bindsActivityNavigationProvider;

    private Provider<FetchArticleUseCase> fetchArticleUseCaseProvider;

    private Provider<IFetchArticleUseCase> bindFetchArticleUseCaseProvider;

    private Provider<Set<IProcessor<Object>>> setOfIProcessorOfEmptyResultProvider;

    private Provider<StateStore> stateStoreProvider;

    private Provider<EmptyReducer> emptyReducerProvider;

    private Provider<ViewFactory> viewFactoryProvider;

    private Provider<IWrapper<Activity>> providesActivityProvider;

    private Provider<DaggerFragmentLifecycle> daggerFragmentLifecycleProvider;

    private Provider<IAdvertisementEventsInteractor> providesAdvertisementEventInteractor$article_productionReleaseProvider;

    private Provider<IWrapper<AppCompatActivity>> providesAppCompatActivityProvider;

    private Provider<IWrapper<Context>> providesContextProvider;

    private Provider<ICustomTabProvider> provideCustomTabProvider;

    private Provider<IActivityNavigationProvider> providesActivityNavigationProvider;

    private Provider<NavigationProvider> providesNavigationProvider;

    private Provider<CustomTabBrowserInteractor> customTabBrowserInteractorProvider;

    private Provider<IArticleBrowserInteractor> bindsArticleBrowserProvider$app_googleProductionReleaseProvider;

    private Provider<TimeDifferenceProvider> timeDifferenceProvider;

    private Provider<ITimeDifferenceProvider> bindsTimeDifferenceProvider;

    private Provider<SpannablePreviewTextProvider> spannablePreviewTextProvider;

    private Provider<de.caldetix.yana.article.mvi.processor.SendScreenViewEventProcessor> sendScreenViewEventProcessorProvider;

    private Provider<IProcessor<Object>> sendScreenViewProvider;

    private Provider<BaseIntentionDispatcher<Object>> baseIntentionDispatcherProvider;

    private Provider<IDispatcher> bindsDispatcherProvider;

    private Provider<BaseReducer<EmptyState, Object>> provideEmptyReducerProvider;

    private Provider<UpdayDispatchingAndroidInjector<Fragment>> providesUpdayDispatchingAndroidInjectorProvider;

    private Provider<ActivityMviBinder<EmptyState, Object>> activityMviBinderProvider;

    private AdDisplayView_Factory adDisplayViewProvider;

    private Provider<AdDisplayViewFactory> adDisplayViewFactoryProvider;

    private AdView_Factory adViewProvider;

    private Provider<AdViewFactory> adViewFactoryProvider;

    private Provider<IProcessor<Object>> bindEmptyProcessorProvider;

    private Provider<IProcessor<ArticleResult>> provideShareArticleProcessorProvider;

    private Provider<ShareArticleUseCase> shareArticleUseCaseProvider;

    private Provider<IShareArticleUseCase> bindsShareUrlUseCaseProvider;

    private Provider<IProcessor<ArticleResult>> provideShareNotificationProcessorProvider;

    private Provider<IConsent> providesConsentProvider;

    private Provider<ComScoreConsentUsecase> comScoreConsentUsecaseProvider;

    private Provider<IComScoreConsentUsecase> bindsComScoreConsentUsecaseProvider;

    private Provider<SpannableVideoCreditsTextProvider> spannableVideoCreditsTextProvider;

    private Provider<ISpannableVideoCreditsTextProvider> bindsSpannableVideoCreditsTextProvider;

    private Provider<ISpannablePreviewTextProvider> bindsSpannablePreviewTextProvider;

    private Provider<String> providesStreamNameProvider;

    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<LandingActivityFragmentModule_ContributeLandingFragment$LandingFragmentSubcomponent.Factory> landingFragmentSubcomponentFactoryProvider;

    private Provider<IActivityDisposableProvider> bindsDisposableManagerProvider;

    private Provider<String> providesUiTypeProvider;

    private void initialize(final LandingActivityModule landingActivityModuleParam,
        final BaseActivityProvidersModule baseActivityProvidersModuleParam,
        final LandingActivityProvidesModule landingActivityProvidesModuleParam,
        final NewUiTypeModule newUiTypeModuleParam, final LandingActivity landingActivityParam) {
      // This must be assigned before the injector map below is built. put() reads the field's
      // value at that moment, so assigning it later would store null for LandingFragment. It is
      // not wrapped in DoubleCheck, so every get() returns a new fragment subcomponent factory
      // tied to this activity subcomponent.
      this.landingFragmentSubcomponentFactoryProvider = new Provider<LandingActivityFragmentModule_ContributeLandingFragment$LandingFragmentSubcomponent.Factory>() {
        @Override
        public LandingActivityFragmentModule_ContributeLandingFragment$LandingFragmentSubcomponent.Factory get() {
          return new LandingFragmentSubcomponentFactory(graphImpl, landingActivitySubcomponentImpl);
        }
      };
      // The map presizes to 29 entries: 28 factories taken from the parent graph plus
      // LandingFragment from this subcomponent. Adding or removing a put() should keep the count
      // in step. The parent's factory providers are read here, so they must already be set on
      // graphImpl when initialize() runs. The raw (Provider) casts let each typed subcomponent
      // factory provider go into the shared value type Provider<AndroidInjector.Factory<?>>. The
      // map field is assigned inline because nothing else here needs it before this call.
      this.providesUpdayDispatchingAndroidInjectorProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory.create(baseActivityProvidersModuleParam, mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(29).put(TopNewsViewsService.class, (Provider) graphImpl.topNewsViewsServiceSubcomponentFactoryProvider).put(SplashScreenActivity.class, (Provider) graphImpl.splashScreenActivitySubcomponentFactoryProvider).put(DeepLinkDispatchingNoUiActivity.class, (Provider) graphImpl.deepLinkDispatchingNoUiActivitySubcomponentFactoryProvider).put(ArticleActivity.class, (Provider) graphImpl.articleActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) graphImpl.landingActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) graphImpl.homeActivitySubcomponentFactoryProvider).put(StreamActivity.class, (Provider) graphImpl.streamActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) graphImpl.profileActivitySubcomponentFactoryProvider).put(EditionActivity.class, (Provider) graphImpl.editionActivitySubcomponentFactoryProvider).put(RegionActivity.class, (Provider) graphImpl.regionActivitySubcomponentFactoryProvider).put(DebugActivity.class, (Provider) graphImpl.debugActivitySubcomponentFactoryProvider).put(InterestsActivity.class, (Provider) graphImpl.interestsActivitySubcomponentFactoryProvider).put(ManageSubCategoryInterestActivity.class, (Provider) graphImpl.manageSubCategoryInterestActivitySubcomponentFactoryProvider).put(ReadItLaterActivity.class, (Provider) graphImpl.readItLaterActivitySubcomponentFactoryProvider).put(BlockedSourcesActivity.class, (Provider) graphImpl.blockedSourcesActivitySubcomponentFactoryProvider).put(PrivacyActivity.class, (Provider) graphImpl.privacyActivitySubcomponentFactoryProvider).put(ArticleLicensedActivity.class, (Provider) graphImpl.articleLicensedActivitySubcomponentFactoryProvider).put(BrowserActivity.class, (Provider) graphImpl.browserActivitySubcomponentFactoryProvider).put(LegalActivity.class, (Provider) graphImpl.legalActivitySubcomponentFactoryProvider).put(UpdayContentProvider.class, (Provider) graphImpl.updayContentProviderSubcomponentFactoryProvider).put(DataAndroidService.class, (Provider) graphImpl.dataAndroidServiceSubcomponentFactoryProvider).put(FcmListenerService.class, (Provider) graphImpl.fcmListenerServiceSubcomponentFactoryProvider).put(ShareBroadcastReceiver.class, (Provider) graphImpl.shareBroadcastReceiverSubcomponentFactoryProvider).put(AddToReadItLaterBroadcastReceiver.class, (Provider) graphImpl.addToReadItLaterBroadcastReceiverSubcomponentFactoryProvider).put(ShortcutCreatedBroadcastReceiver.class, (Provider) graphImpl.shortcutCreatedBroadcastReceiverSubcomponentFactoryProvider).put(BixbyWidgetProvider.class, (Provider) graphImpl.bixbyWidgetProviderSubcomponentFactoryProvider).put(ZeropageBrazeReceiver.class, (Provider) graphImpl.zeropageBrazeReceiverSubcomponentFactoryProvider).put(TopNewsWidgetProvider.class, (Provider) graphImpl.topNewsWidgetProviderSubcomponentFactoryProvider).put(LandingFragment.class, (Provider) landingFragmentSubcomponentFactoryProvider).build()));
      this.activityMviBinderProvider = DoubleCheck.provider(ActivityMviBinder_Factory.create(graphImpl.providesRxJava2SchedulersProvider));
      this.bindsDispatcherProvider = DoubleCheck.provider(Dispatcher_Factory.create());
      this.bindEmptyProcessorProvider = DoubleCheck.provider(EmptyProcessor_Factory.create());
      this.sendScreenViewEventProcessorProvider = de.caldetix.yana.article.mvi.processor.SendScreenViewEventProcessor_Factory.create(graphImpl.providesEventsAnalyticsProvider);
      // The processor factory above is unscoped. Wrapping it here means the set and any other
      // consumer share a single SendScreenViewEventProcessor.
      this.sendScreenViewProvider = DoubleCheck.provider((Provider) sendScreenViewEventProcessorProvider);
      // builder(2, 0) means two single-element providers and no collection providers, so the set
      // holds exactly the empty processor and the screen-view processor. Both inputs are memoized,
      // so every get() of the set yields the same two instances.
      this.setOfIProcessorOfEmptyResultProvider = SetFactory.<IProcessor<Object>>builder(2, 0).addProvider(bindEmptyProcessorProvider).addProvider(sendScreenViewProvider).build();
      this.baseIntentionDispatcherProvider = BaseIntentionDispatcher_Factory.create(bindsDispatcherProvider, setOfIProcessorOfEmptyResultProvider, graphImpl.providesRxJava2SchedulersProvider);
      this.stateStoreProvider = DoubleCheck.provider(StateStore_Factory.create());
      // This factory is unscoped and builds a new BaseIntentionDispatcher for each reducer it
      // creates. Only provideEmptyReducerProvider below consumes it, and that provider memoizes.
      // So one reducer, and therefore one dispatcher, exists per activity subcomponent.
      this.emptyReducerProvider = EmptyReducer_Factory.create(baseIntentionDispatcherProvider, stateStoreProvider, graphImpl.providesRxJava2SchedulersProvider);
      // DoubleCheck keeps one EmptyReducer per subcomponent. The raw cast widens
      // Provider<EmptyReducer> to the BaseReducer<EmptyState, Object> binding, because Provider's
      // type parameter is invariant.
      this.provideEmptyReducerProvider = DoubleCheck.provider((Provider) emptyReducerProvider);
      this.providesAppCompatActivityProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesAppCompatActivityFactory.create(baseActivityProvidersModuleParam));
      this.providesActivityProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesActivityFactory.create(baseActivityProvidersModuleParam));
      // The fragment lifecycle receives the injector built from the map above. This is how
      // LandingFragment instances attached to this activity find their subcomponent factory.
      this.daggerFragmentLifecycleProvider = DoubleCheck.provider(DaggerFragmentLifecycle_Factory.create(providesUpdayDispatchingAndroidInjectorProvider));
      this.providesContextProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesContextFactory.create(baseActivityProvidersModuleParam));
      // adViewProvider and adDisplayViewProvider are typed as their concrete factories because the
      // *_Impl.create methods take those types. Both depend on the shared dispatcher, so
      // bindsDispatcherProvider must already be set.
      this.adViewProvider = AdView_Factory.create(bindsDispatcherProvider);
      this.adViewFactoryProvider = AdViewFactory_Impl.create(adViewProvider);
      this.adDisplayViewProvider = AdDisplayView_Factory.create(bindsDispatcherProvider);
      this.adDisplayViewFactoryProvider = AdDisplayViewFactory_Impl.create(adDisplayViewProvider);
      // ViewFactory is memoized, but the two factories it wraps are not. Their instances live as
      // long as the single ViewFactory does.
      this.viewFactoryProvider = DoubleCheck.provider(ViewFactory_Factory.create(adViewFactoryProvider, adDisplayViewFactoryProvider));
      this.shareArticleUseCaseProvider = ShareArticleUseCase_Factory.create(graphImpl.providesShareInteractorProvider, graphImpl.bindsYanaApiGatewayProvider);
      // The use case is memoized here, so the share-article and share-notification processors
      // below work with the same instance.
      this.bindsShareUrlUseCaseProvider = DoubleCheck.provider((Provider) shareArticleUseCaseProvider);
      this.provideShareArticleProcessorProvider = DoubleCheck.provider(LandingActivityModule_ProvideShareArticleProcessorFactory.create(landingActivityModuleParam, bindsShareUrlUseCaseProvider, graphImpl.providesRxJava2SchedulersProvider));
      this.provideShareNotificationProcessorProvider = DoubleCheck.provider(LandingActivityModule_ProvideShareNotificationProcessorFactory.create(landingActivityModuleParam, bindsShareUrlUseCaseProvider, graphImpl.providesRxJava2SchedulersProvider));
      this.bindsDisposableManagerProvider = DoubleCheck.provider(ActivityDisposableProvider_Factory.create());
      // This provider is not wrapped, so the module method runs again on every get().
      this.providesUiTypeProvider = NewUiTypeModule_ProvidesUiTypeFactory.create(newUiTypeModuleParam);
      this.providesStreamNameProvider = DoubleCheck.provider(LandingActivityProvidesModule_ProvidesStreamNameFactory.create(landingActivityProvidesModuleParam));
      // Consent reads the wrapped Activity, so providesActivityProvider must be assigned before
      // this line.
      this.providesConsentProvider = DoubleCheck.provider(UserConsentModule_Companion_ProvidesConsentFactory.create(providesActivityProvider, graphImpl.bindDataModelProvider, graphImpl.bindsBuildConfigProvider, graphImpl.consentTriggerProvider));
      // This uses the stream name and consent providers memoized just above. Reordering these
      // three assignments would pass null into create().
      this.providesAdvertisementEventInteractor$article_productionReleaseProvider = DoubleCheck.provider(LandingActivityProvidesModule_ProvidesAdvertisementEventInteractor$article_productionReleaseFactory.create(landingActivityProvidesModuleParam, providesStreamNameProvider, graphImpl.providesEventsAnalyticsProvider, providesConsentProvider));
      this.fetchArticleUseCaseProvider = FetchArticleUseCase_Factory.create(graphImpl.bindsYanaApiGatewayProvider, graphImpl.bindsContentLanguageProvider, graphImpl.providesUserLoginServiceProvider, graphImpl.providesEventsAnalyticsProvider);
      // This binds IFetchArticleUseCase to the unscoped factory above and memoizes it, giving one
      // use case per activity. The raw cast covers the interface widening.
      this.bindFetchArticleUseCaseProvider = DoubleCheck.provider((Provider) fetchArticleUseCaseProvider);
      this.timeDifferenceProvider = TimeDifferenceProvider_Factory.create(graphImpl.providesResourceProvider);
      this.bindsTimeDifferenceProvider = DoubleCheck.provider((Provider) timeDifferenceProvider);
      this.spannablePreviewTextProvider = SpannablePreviewTextProvider_Factory.create(graphImpl.providesResourceProvider, graphImpl.providesHtmlProvider);
      this.bindsSpannablePreviewTextProvider = DoubleCheck.provider((Provider) spannablePreviewTextProvider);
      // Needs providesContextProvider, set earlier, and must itself be set before
      // customTabBrowserInteractorProvider captures it.
      this.provideCustomTabProvider = DoubleCheck.provider(LandingActivityModule_ProvideCustomTabFactory.create(landingActivityModuleParam, providesContextProvider, graphImpl.provideCCTIntentFlagsDeciderProvider, (Provider) graphImpl.provideCustomTabsEventManagerProvider, graphImpl.bindsCustomTabsBinderProvider));
      this.providesActivityNavigationProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesActivityNavigationProviderFactory.create(baseActivityProvidersModuleParam, providesContextProvider));
      // This mixes activity-level providers (custom tab, activity navigation) with app-level ones
      // from graphImpl. Both activity-level ones must be assigned before this line.
      this.customTabBrowserInteractorProvider = CustomTabBrowserInteractor_Factory.create(provideCustomTabProvider, providesActivityNavigationProvider, graphImpl.bindsCustomTabsBinderProvider, graphImpl.bindsContextProvider, graphImpl.provideBrowserInteractorIntentFlagsDeciderProvider, graphImpl.bindsArticleViewEventInteractorProvider);
      // This is memoized without a cast, so the interactor instance is shared for this activity's
      // lifetime.
      this.bindsArticleBrowserProvider$app_googleProductionReleaseProvider = DoubleCheck.provider(customTabBrowserInteractorProvider);
      // Needs providesAppCompatActivityProvider, assigned near the top of initialize().
      this.providesNavigationProvider = DoubleCheck.provider(BaseActivityProvidersModule_ProvidesNavigationProviderFactory.create(baseActivityProvidersModuleParam, providesAppCompatActivityProvider));
      // All three inputs are activity-scoped and already assigned. The result is memoized through
      // bindsActivityNavigationProvider below.
      this.appActivityNavigationProvider = AppActivityNavigation_Factory.create(providesActivityProvider, providesNavigationProvider, providesActivityNavigationProvider);
      this.bindsActivityNavigationProvider = DoubleCheck.provider((Provider) appActivityNavigationProvider);
      this.comScoreConsentUsecaseProvider = ComScoreConsentUsecase_Factory.create(graphImpl.providesComscoreProvider);
      this.bindsComScoreConsentUsecaseProvider = DoubleCheck.provider((Provider) comScoreConsentUsecaseProvider);
      this.spannableVideoCreditsTextProvider = SpannableVideoCreditsTextProvider_Factory.create(graphImpl.providesResourceProvider, graphImpl.providesHtmlProvider);
      this.bindsSpannableVideoCreditsTextProvider = DoubleCheck.provider((Provider) spannableVideoCreditsTextProvider);
    }
  }
}
