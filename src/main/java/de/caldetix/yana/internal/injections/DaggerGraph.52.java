package de.caldetix.yana.internal.injections;

import android.content.Context;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.caldetix.yana.DevPreferencesProvidesModule;
import de.caldetix.yana.YanaApplication;
import de.caldetix.yana.YanaApplication_MembersInjector;
import de.caldetix.yana.adjust.IAdjust;
import de.caldetix.yana.android.services.FcmListenerService;
import de.caldetix.yana.android.services.FcmListenerService_MembersInjector;
import de.caldetix.yana.bixby.BixbyContentRefresher;
import de.caldetix.yana.bixby.ISpageCardSdkProvider;
import de.caldetix.yana.bixby.pulling.BixbyCardRefreshInteractor;
import de.caldetix.yana.bixby.pulling.BixbyCardRefreshInteractor_Factory;
import de.caldetix.yana.bixby.pulling.IBixbyCardRefreshInteractor;
import de.caldetix.yana.bixby.pulling.IGetBixbyWidgetUseCase;
import de.caldetix.yana.bixby.pulling.IScheduleAllBixbyCardsRefreshUseCase;
import de.caldetix.yana.bixby.pulling.ScheduleAllBixbyCardsRefreshUseCase;
import de.caldetix.yana.bixby.pulling.ScheduleAllBixbyCardsRefreshUseCase_Factory;
import de.caldetix.yana.braze.IZeropageBrazeNotificationInteractor;
import de.caldetix.yana.braze.ZeropageBrazeNotificationInteractor_Factory;
import de.caldetix.yana.braze.injection.BrazeModule;
import de.caldetix.yana.braze.interactors.BrazeDashboardPushGcmInteractor;
import de.caldetix.yana.braze.interactors.BrazeDashboardPushGcmInteractor_Factory;
import de.caldetix.yana.common.feature.samsung.ISamsungBreakingNewsDistributor;
import de.caldetix.yana.common.interactors.CmsGcmInteractor;
import de.caldetix.yana.common.interactors.CmsGcmInteractor_Factory;
import de.caldetix.yana.common.interactors.IDataServiceInteractor;
import de.caldetix.yana.common.interactors.TargetedPushGcmInteractor;
import de.caldetix.yana.common.interactors.TargetedPushGcmInteractor_Factory;
import de.caldetix.yana.common.interactors.interfaces.IBreakingNotificationInteractor;
import de.caldetix.yana.common.interactors.interfaces.INtkUpdateInteractor;
import de.caldetix.yana.common.models.contentproviders.DatabaseModule;
import de.caldetix.yana.common.models.contentproviders.StoreProviderModule;
import de.caldetix.yana.common.providers.BrazeCloudMessageFactory;
import de.caldetix.yana.common.providers.BrazeCloudMessageFactory_Factory;
import de.caldetix.yana.common.providers.IGcmArticleProvider;
import de.caldetix.yana.common.providers.interfaces.ICmsCloudMessageFactory;
import de.caldetix.yana.common.providers.interfaces.INotificationUseCase;
import de.caldetix.yana.common.providers.interfaces.IUserEventNotification;
import de.caldetix.yana.common.readitlater.ArticleMarkedAsReadItLaterUseCase;
import de.caldetix.yana.common.readitlater.ArticleMarkedAsReadItLaterUseCase_Factory;
import de.caldetix.yana.common.readitlater.IArticleMarkedAsReadItLaterUseCase;
import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository;
import de.caldetix.yana.common.services.interfaces.IReactiveSyncService;
import de.caldetix.yana.feature.samsung.breakingnews.ISamsungGcmArticleProvider;
import de.caldetix.yana.feature.samsung.breakingnews.NoOpSamsungBreakingNewsDistributor_Factory;
import de.caldetix.yana.feature.samsung.breakingnews.NoOpSamsungGcmArticleProvider_Factory;
import de.caldetix.yana.internal.abtest.NewMyNewsUserModule;
import de.caldetix.yana.internal.analytics.AnalyticsModule;
import de.caldetix.yana.internal.api.YanaApiAppVersionIdentifierConfigModule;
import de.caldetix.yana.internal.authentication.SocialModule;
import de.caldetix.yana.internal.authentication.firebase.FirebaseModule;
import de.caldetix.yana.internal.authentication.google.GoogleModule;
import de.caldetix.yana.internal.editions.IGetEditionsUseCase;
import de.caldetix.yana.internal.gcm.IGoogleCloudMessageInteractor;
import de.caldetix.yana.internal.injections.activities.profile.EditionActivityFragmentModule_ContributeHeadlinesFragment$EditionFragmentSubcomponent;
import de.caldetix.yana.internal.injections.contentproviders.UpdayStoreProviderProvidesModule;
import de.caldetix.yana.internal.injections.datamodels.DataModelModule;
import de.caldetix.yana.internal.instrumentations.Instrumentation;
import de.caldetix.yana.internal.interactors.DataServiceInteractor;
import de.caldetix.yana.internal.interactors.DataServiceInteractor_Factory;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.network.api.YanaApiConfigModule;
import de.caldetix.yana.internal.network.api.YanaApiEndpointModule;
import de.caldetix.yana.internal.network.api.YanaApiEndpointModule_ProvideBaseApiUrlConfigFactory;
import de.caldetix.yana.internal.network.api.YanaApiModule;
import de.caldetix.yana.internal.network.api.YanaApiModule_ProvidePartnerContentApiV2Factory;
import de.caldetix.yana.internal.picasso.PicassoModule;
import de.caldetix.yana.internal.providers.CmsCloudMessageFactory;
import de.caldetix.yana.internal.providers.CmsCloudMessageFactory_Factory;
import de.caldetix.yana.internal.providers.IJsonModelProvider;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.IToastProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider;
import de.caldetix.yana.internal.remoteconfig.RemoteConfigModule;
import de.caldetix.yana.internal.services.IUserLoginService;
import de.caldetix.yana.internal.services.article.IArticleUpdater;
import de.caldetix.yana.internal.sharedarticle.SharedArticleModule;
import de.caldetix.yana.internal.utils.preferences.PreferencesModule;
import de.caldetix.yana.mvi.BaseIntentionDispatcher;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.network.api.IEndpoint;
import de.caldetix.yana.network.api.IYanaPartnerContentApiV2;
import de.caldetix.yana.network.api.injection.NetworkConfigModule;
import de.caldetix.yana.network.api.injection.NetworkModule;
import de.caldetix.yana.notifications.IGetNotificationChannelStatusUseCase;
import de.caldetix.yana.profile.edition.mvi.EditionResult;
import de.caldetix.yana.profile.edition.mvi.EditionState;
import de.caldetix.yana.profile.interests.IInterestChangesInSession;
import de.caldetix.yana.profile.interests.InterestChangesInSession;
import de.caldetix.yana.profile.interests.InterestChangesInSession_Factory;
import de.caldetix.yana.profile.interests.usecase.HasChangesToSaveInteractor;
import de.caldetix.yana.profile.interests.usecase.HasChangesToSaveInteractor_Factory;
import de.caldetix.yana.profile.interests.usecase.IHasChangesToSaveInteractor;
import de.caldetix.yana.remoteconfig.IRemoteConfigProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.widget.usecase.WidgetUpdaterUseCase;
import de.caldetix.yana.worker.IWorkQueueManager;
import java.util.Map;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Entry point of the dependency graph. The application, the FCM service and fragments obtain their
 * dependencies through the nested implementations below.
 */
public final class DaggerGraph {

  /**
   * Holds every provider of the application graph as a field. Most bindings come in pairs: a
   * concrete factory that creates on every get(), and an interface-typed DoubleCheck wrapper that
   * caches the first instance.
   */
  private static final class GraphImpl implements Graph {
    private Provider<Context> providesApplicationContextProvider;

    private Provider<Instrumentation> providesInstrumentationProvider;

    private Provider<IAdjust> adjustProvider;

    private Provider<IRemoteConfigService> providesRemoteConfigServiceProvider;

    private Provider<IRemoteConfigProvider> providesRemoteConfigProvider;

    private Provider<ITimeProvider> providesTimeProvider;

    private Provider<IReadItLaterRepository> providReadItLaterArticleDataModelProvider;

    private Provider<ArticleMarkedAsReadItLaterUseCase> articleMarkedAsReadItLaterUseCaseProvider;

    private Provider<ICategoryDataModel> bindCategoryDataModelProvider;

    private Provider<HasChangesToSaveInteractor> hasChangesToSaveInteractorProvider;

    private Provider<IHasChangesToSaveInteractor> hasChangesToSaveInteractorProvider2;

    private Provider<InterestChangesInSession> interestChangesInSessionProvider;

    private Provider<IInterestChangesInSession> interestChangesInSessionProvider2;

    private Provider<IReactiveSyncService> provideReactiveSyncServiceProvider;

    private Provider<INtkUpdateInteractor> providesNtkTickleInteractorProvider;

    private Provider<ISamsungBreakingNewsDistributor> provideSamsungBreakingNewsDistributorProvider;

    private Provider<IBreakingNotificationInteractor> bindsBreakingNotificationInteractorProvider;

    private Provider<IJsonModelProvider> provideJsonModelProvider;

    private Provider<IGcmArticleProvider> bindsGcmArticleProvider;

    private Provider<ISamsungGcmArticleProvider> provideSamsungGcmArticleProvider;

    private Provider<ICmsCloudMessageFactory> bindsCloudMessageFactoryProvider;

    private Provider<CmsCloudMessageFactory> cmsCloudMessageFactoryProvider;

    private Provider<CmsGcmInteractor> cmsGcmInteractorProvider;

    private Provider<IGoogleCloudMessageInteractor> bindsCmsGcmInteractorProvider;

    private Provider<Converter.Factory> provideConverterFactoryProvider;

    private Provider<OkHttpClient> providesOkHttpClientProvider;

    private Provider<IYanaPartnerContentApiV2> providePartnerContentApiV2Provider;

    private Provider<IEndpoint> provideBaseApiUrlConfigProvider;

    private Provider<IUserLoginService> providesUserLoginServiceProvider;

    private Provider<DataServiceInteractor> dataServiceInteractorProvider;

    private Provider<IDataServiceInteractor> bindsDataServiceInteractorProvider;

    private Provider<IPreferenceProvider> bindsYanaPreferences$app_googleProductionReleaseProvider;

    private Provider<IArticleUpdater> bindsArticleUpdaterProvider;

    private Provider<BrazeCloudMessageFactory> brazeCloudMessageFactoryProvider;

    private Provider<IUserEventNotification> bindsUserEventNotificationProvider;

    private Provider<INotificationUseCase> bindsNotificationProvider;

    private Provider<IToastProvider> bindsToastProvider;

    private Provider<WidgetUpdaterUseCase> widgetUpdaterUseCaseProvider;

    private Provider<IRandomProvider> providesRandomProvider;

    private Provider<IArticleDataModel> bindArticleDataModelProvider;

    private Provider<IGetNotificationChannelStatusUseCase> bindsGetNotificationChannelStatusUseCaseProvider;

    private Provider<TargetedPushGcmInteractor> targetedPushGcmInteractorProvider;

    private Provider<IGoogleCloudMessageInteractor> bindsTargetedPushGcmInteractorProvider;

    private Provider<BrazeDashboardPushGcmInteractor> brazeDashboardPushGcmInteractorProvider;

    private Provider<IGoogleCloudMessageInteractor> bindsBrazeDashboardPushGcmInteractorProvider;

    private Provider<IWorkQueueManager> bindsWorkQueueManagerProvider;

    private Provider<BixbyCardRefreshInteractor> bixbyCardRefreshInteractorProvider;

    private Provider<IBixbyCardRefreshInteractor> bindRefreshWorkSchedulerProvider;

    private Provider<ISpageCardSdkProvider> bindsSpageCardSdkProvider;

    private Provider<ScheduleAllBixbyCardsRefreshUseCase> scheduleAllBixbyCardsRefreshUseCaseProvider;

    private Provider<IScheduleAllBixbyCardsRefreshUseCase> scheduleAllBixbyCardsRefreshUseCaseProvider2;

    private Provider<BixbyContentRefresher> bixbyContentRefresherProvider;

    /**
     * Keys are Integer values; each entry is a Provider, so looking up a key does not create the
     * use case until get() is called on it.
     */
    private Provider<Map<Integer, Provider<IGetBixbyWidgetUseCase>>> mapOfIntegerAndProviderOfIGetBixbyWidgetUseCaseProvider;

    private Provider<IArticleMarkedAsReadItLaterUseCase> bindsArticleMarkedIsReadItLaterProvider;

    private Provider<IZeropageBrazeNotificationInteractor> bindBrazeClickInteractorProvider;

    /**
     * Assigns one batch of provider fields. Every create call reads the provider fields it is
     * given at the moment it is called. Each field passed in must already be assigned, either
     * earlier in this method or in a step that runs before it. Moving a line above the assignment
     * of a provider it uses leaves a null reference inside the factory, which only fails when
     * get() is later called.
     */
    private void initialize8(final ApplicationModule applicationModuleParam,
        final FeatureModule featureModuleParam, final RemoteConfigModule remoteConfigModuleParam,
        final NewMyNewsUserModule newMyNewsUserModuleParam, final AdjustModule adjustModuleParam,
        final YanaApiModule yanaApiModuleParam, final YanaApiConfigModule yanaApiConfigModuleParam,
        final YanaApiAppVersionIdentifierConfigModule yanaApiAppVersionIdentifierConfigModuleParam,
        final YanaApiEndpointModule yanaApiEndpointModuleParam,
        final PicassoModule picassoModuleParam, final NetworkModule networkModuleParam,
        final NetworkConfigModule networkConfigModuleParam,
        final NetworkBehaviorModule networkBehaviorModuleParam,
        final DatabaseModule databaseModuleParam, final AnalyticsModule analyticsModuleParam,
        final BrazeModule brazeModuleParam,
        final CloudMessagingProvidesModule cloudMessagingProvidesModuleParam,
        final DataModelModule dataModelModuleParam, final StoreProviderModule storeProviderModuleParam,
        final UpdayStoreProviderProvidesModule updayStoreProviderProvidesModuleParam,
        final PreferencesModule preferencesModuleParam,
        final DevPreferencesProvidesModule devPreferencesProvidesModuleParam,
        final AdvertisementModule advertisementModuleParam, final DebugModule debugModuleParam,
        final SocialModule socialModuleParam, final GoogleModule googleModuleParam,
        final FirebaseModule firebaseModuleParam,
        final SharedArticleModule sharedArticleModuleParam) {
      // The no-op provider is wrapped so that one instance is created on first get() and reused
      // afterwards.
      this.provideSamsungGcmArticleProvider = DoubleCheck.provider(NoOpSamsungGcmArticleProvider_Factory.create());
      this.cmsCloudMessageFactoryProvider = CmsCloudMessageFactory_Factory.create(provideJsonModelProvider, bindsGcmArticleProvider, (Provider) provideSamsungGcmArticleProvider);
      // The concrete factory builds a new CmsCloudMessageFactory on every get(). Wrapping it in
      // DoubleCheck makes the interface binding build one instance on first get() and return that
      // same instance afterwards, also under concurrent calls. Code asking for
      // ICmsCloudMessageFactory therefore shares one object.
      this.bindsCloudMessageFactoryProvider = DoubleCheck.provider(cmsCloudMessageFactoryProvider);
      this.provideSamsungBreakingNewsDistributorProvider = DoubleCheck.provider(NoOpSamsungBreakingNewsDistributor_Factory.create());
      this.hasChangesToSaveInteractorProvider = HasChangesToSaveInteractor_Factory.create(bindCategoryDataModelProvider);
      this.hasChangesToSaveInteractorProvider2 = DoubleCheck.provider(hasChangesToSaveInteractorProvider);
      this.interestChangesInSessionProvider = InterestChangesInSession_Factory.create(hasChangesToSaveInteractorProvider2);
      // Holds one shared InterestChangesInSession for the whole graph. Every consumer of
      // IInterestChangesInSession sees the same instance.
      this.interestChangesInSessionProvider2 = DoubleCheck.provider(interestChangesInSessionProvider);
      // The OkHttpClient and converter factory providers are only resolved on the first get().
      // That call builds the API once, and later calls reuse it.
      this.providePartnerContentApiV2Provider = DoubleCheck.provider(YanaApiModule_ProvidePartnerContentApiV2Factory.create(yanaApiModuleParam, providesOkHttpClientProvider, provideConverterFactoryProvider));
      this.provideBaseApiUrlConfigProvider = DoubleCheck.provider(YanaApiEndpointModule_ProvideBaseApiUrlConfigFactory.create(yanaApiEndpointModuleParam));
      this.dataServiceInteractorProvider = DataServiceInteractor_Factory.create(bindsArticleUpdaterProvider, providesUserLoginServiceProvider);
      this.bindsDataServiceInteractorProvider = DoubleCheck.provider(dataServiceInteractorProvider);
      this.cmsGcmInteractorProvider = CmsGcmInteractor_Factory.create(providesNtkTickleInteractorProvider, bindsBreakingNotificationInteractorProvider, bindsCloudMessageFactoryProvider, provideSamsungBreakingNewsDistributorProvider, providesRemoteConfigProvider, (Provider) widgetUpdaterUseCaseProvider);
      this.bindsCmsGcmInteractorProvider = DoubleCheck.provider(cmsGcmInteractorProvider);
      this.brazeCloudMessageFactoryProvider = BrazeCloudMessageFactory_Factory.create(provideJsonModelProvider, bindsGcmArticleProvider, bindsYanaPreferences$app_googleProductionReleaseProvider, bindsUserEventNotificationProvider, providesRemoteConfigServiceProvider);
      this.targetedPushGcmInteractorProvider = TargetedPushGcmInteractor_Factory.create(bindsNotificationProvider, bindsYanaPreferences$app_googleProductionReleaseProvider, providesRemoteConfigServiceProvider, providesTimeProvider, bindsUserEventNotificationProvider, bindsToastProvider, (Provider) brazeCloudMessageFactoryProvider, (Provider) widgetUpdaterUseCaseProvider, bindArticleDataModelProvider, bindsGetNotificationChannelStatusUseCaseProvider);
      this.bindsTargetedPushGcmInteractorProvider = DoubleCheck.provider(targetedPushGcmInteractorProvider);
      this.brazeDashboardPushGcmInteractorProvider = BrazeDashboardPushGcmInteractor_Factory.create(providesApplicationContextProvider);
      this.bindsBrazeDashboardPushGcmInteractorProvider = DoubleCheck.provider(brazeDashboardPushGcmInteractorProvider);
      // Needs bixbyContentRefresherProvider and the map provider to be assigned already. The map
      // holds providers rather than instances, so no widget use case is created until it is looked
      // up by its Integer key and requested.
      this.bixbyCardRefreshInteractorProvider = BixbyCardRefreshInteractor_Factory.create(bindsWorkQueueManagerProvider, (Provider) bixbyContentRefresherProvider, mapOfIntegerAndProviderOfIGetBixbyWidgetUseCaseProvider);
      this.bindRefreshWorkSchedulerProvider = DoubleCheck.provider(bixbyCardRefreshInteractorProvider);
      this.scheduleAllBixbyCardsRefreshUseCaseProvider = ScheduleAllBixbyCardsRefreshUseCase_Factory.create(bindRefreshWorkSchedulerProvider, providesRemoteConfigServiceProvider, bindsSpageCardSdkProvider, providesRandomProvider);
      this.scheduleAllBixbyCardsRefreshUseCaseProvider2 = DoubleCheck.provider(scheduleAllBixbyCardsRefreshUseCaseProvider);
      this.articleMarkedAsReadItLaterUseCaseProvider = ArticleMarkedAsReadItLaterUseCase_Factory.create(providReadItLaterArticleDataModelProvider);
      this.bindsArticleMarkedIsReadItLaterProvider = DoubleCheck.provider(articleMarkedAsReadItLaterUseCaseProvider);
      this.bindBrazeClickInteractorProvider = DoubleCheck.provider(ZeropageBrazeNotificationInteractor_Factory.create());
    }

    /**
     * Order of member injection into the application. Instrumentation and the reactive sync
     * service are wrapped in DoubleCheck.lazy, so they are created on first Lazy.get(), not during
     * inject. The remote config service, the dispatching injector and Adjust are resolved right
     * here through get(). They are therefore constructed, if not yet cached, while the application
     * is being injected.
     */
    private YanaApplication injectYanaApplication(YanaApplication instance) {
      YanaApplication_MembersInjector.injectDispatchingActivityInjector(instance, providesUpdayDispatchingAndroidInjectorProvider.get());
      YanaApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // A Lazy from DoubleCheck calls the underlying provider at most once and returns the same
      // value on every later call.
      YanaApplication_MembersInjector.injectInstrumentation(instance, DoubleCheck.lazy(providesInstrumentationProvider));
      YanaApplication_MembersInjector.injectLoggingTree(instance, setOfTree());
      YanaApplication_MembersInjector.injectReactiveSyncService(instance, DoubleCheck.lazy(provideReactiveSyncServiceProvider));
      YanaApplication_MembersInjector.injectActivityLifecycleCallbacksSet(instance, setOfActivityLifecycleCallbacks());
      // Resolved eagerly, so the remote config service exists before the application uses any of
      // its injected fields.
      YanaApplication_MembersInjector.injectRemoteConfigService(instance, providesRemoteConfigServiceProvider.get());
      YanaApplication_MembersInjector.injectAdjust(instance, adjustProvider.get());
      YanaApplication_MembersInjector.injectWorkersFactory(instance, daggerWorkerFactory());
      return instance;
    }

    @Override
    public void inject(YanaApplication yanaApplication) {
      // Only delegates. Calling it twice on the same instance sets every injected field again.
      injectYanaApplication(yanaApplication);
    }
  }

  /**
   * Creates one subcomponent per FcmListenerService instance, all sharing the single GraphImpl
   * passed in.
   */
  private static final class FcmListenerServiceSubcomponentFactory implements InjectorModule_ContributeFcmListenerServiceInjector$FcmListenerServiceSubcomponent.Factory {
    private final GraphImpl graphImpl;

    private FcmListenerServiceSubcomponentFactory(GraphImpl graphImpl) {
      this.graphImpl = graphImpl;
    }

    @Override
    public InjectorModule_ContributeFcmListenerServiceInjector$FcmListenerServiceSubcomponent create(
        FcmListenerService arg0) {
      // Throws NullPointerException for a null service before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new FcmListenerServiceSubcomponentImpl(graphImpl, arg0);
    }
  }

  private static final class FcmListenerServiceSubcomponentImpl implements InjectorModule_ContributeFcmListenerServiceInjector$FcmListenerServiceSubcomponent {
    private final FcmListenerServiceSubcomponentImpl fcmListenerServiceSubcomponentImpl = this;

    private final GraphImpl graphImpl;

    private FcmListenerServiceSubcomponentImpl(GraphImpl graphImpl,
        FcmListenerService fcmListenerServiceParam) {
      this.graphImpl = graphImpl;
    }

    /**
     * The message interactor comes from a method call on the graph, while the registration
     * interactor and schedulers come from the graph's providers. Each inject call repeats all
     * three.
     */
    private FcmListenerService injectFcmListenerService(FcmListenerService instance) {
      FcmListenerService_MembersInjector.injectFcmMessageInteractor(instance, graphImpl.fcmMessageInteractor());
      FcmListenerService_MembersInjector.injectCloudRegistrationInteractor(instance, graphImpl.bindsGoogleCloudRegistrationProvider.get());
      FcmListenerService_MembersInjector.injectSchedulers(instance, graphImpl.providesRxJava2SchedulersProvider.get());
      return instance;
    }

    @Override
    public void inject(FcmListenerService arg0) {
      injectFcmListenerService(arg0);
    }
  }

  /**
   * Both processor fields share the type IProcessor<EditionResult>, so they differ only by name.
   * Swapping them would still compile.
   */
  private static final class EditionFragmentSubcomponentImpl implements EditionActivityFragmentModule_ContributeHeadlinesFragment$EditionFragmentSubcomponent {
    private Provider<IGetEditionsUseCase> bindGetEditionsUseCaseProvider;

    private Provider<IProcessor<EditionResult>> bindGetEditionsProcessorProvider;

    private Provider<IProcessor<EditionResult>> bindChangeEditionProcessorProvider;

    private Provider<BaseReducer<EditionState, EditionResult>> bindEditionReducerProvider;

    private Provider<BaseIntentionDispatcher<EditionResult>> baseIntentionDispatcherProvider;

    private Provider<IIntentionDispatcher<EditionResult>> bindIntentionDispatcherProvider;
  }
}
