package de.caldetix.yana.internal.injections;
import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.SetBuilder;
import de.caldetix.yana.activities.DebugActivity;
import de.caldetix.yana.activities.HomeActivity;
import de.caldetix.yana.activities.SplashScreenActivity;
import de.caldetix.yana.android.broadcasts.AddToReadItLaterBroadcastReceiver;
import de.caldetix.yana.android.broadcasts.ShareBroadcastReceiver;
import de.caldetix.yana.android.broadcasts.ShortcutCreatedBroadcastReceiver;
import de.caldetix.yana.android.services.DataAndroidService;
import de.caldetix.yana.android.services.FcmListenerService;
import de.caldetix.yana.article.licensed.ui.ArticleLicensedActivity;
import de.caldetix.yana.article.ui.ArticleActivity;
import de.caldetix.yana.article.ui.LandingActivity;
import de.caldetix.yana.bixby.pulling.BixbyWidgetProvider;
import de.caldetix.yana.bixby.pulling.IsAppOpenedOnceUseCase;
import de.caldetix.yana.braze.ZeropageBrazeReceiver;
import de.caldetix.yana.common.interactors.FcmMessageInteractor;
import de.caldetix.yana.internal.deeplink.DeepLinkDispatchingNoUiActivity;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeArticlesActivityInjector$ArticleActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeArticlesLicensedActivityInjector$ArticleLicensedActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeBlockedSourcesActivityInjector$BlockedSourcesActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeBrowserActivityInjector$BrowserActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeDebugActivityInjector$DebugActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeDeepLinkDispatchingNoUiActivityInjector$DeepLinkDispatchingNoUiActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeEditionActivityInjector$EditionActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeInterestsActivityInjector$InterestsActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeLandingActivityInjector$LandingActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeLegalActivityInjector$LegalActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeMainActivityInjector$HomeActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributePrivacyActivityInjector$PrivacyActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeProfileActivityInjector$ProfileActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeReadItLaterActivityInjector$ReadItLaterActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeRegionActivityInjector$RegionActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeStream2ActivityInjector$StreamActivitySubcomponent;
import de.caldetix.yana.internal.injections.activities.ActivitiesModule_ContributeSubCategoryActivityInjector$ManageSubCategoryInterestActivitySubcomponent;
import de.caldetix.yana.internal.models.schematic.generated.UpdayContentProvider;
import de.caldetix.yana.internal.widget.WidgetResourceProvider;
import de.caldetix.yana.legalui.LegalActivity;
import de.caldetix.yana.profile.ui.BlockedSourcesActivity;
import de.caldetix.yana.profile.ui.EditionActivity;
import de.caldetix.yana.profile.ui.PrivacyActivity;
import de.caldetix.yana.profile.ui.ProfileActivity;
import de.caldetix.yana.profile.ui.ReadItLaterActivity;
import de.caldetix.yana.profile.ui.RegionActivity;
import de.caldetix.yana.profile.ui.interests.InterestsActivity;
import de.caldetix.yana.profile.ui.interests.subcategory.ManageSubCategoryInterestActivity;
import de.caldetix.yana.stream.ui.StreamActivity;
import de.caldetix.yana.webviewarticle.ui.BrowserActivity;
import de.caldetix.yana.widget.TopNewsModelCreator;
import de.caldetix.yana.widget.TopNewsViewsService;
import de.caldetix.yana.widget.TopNewsWidgetProvider;
import de.caldetix.yana.widget.di.WidgetModule_ContributeTopNewsViewsService$TopNewsViewsServiceSubcomponent;
import de.caldetix.yana.widget.usecase.GetTopNewsUseCase;
import de.caldetix.yana.widget.usecase.WidgetUpdaterUseCase;
import de.caldetix.yana.widget.work.WidgetTopNewsUpdateScheduler;
import de.caldetix.yana.worker.injection.DaggerWorkerFactory;
import de.caldetix.yana.worker.injection.InjectableWorkerFactory;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import timber.log.Timber;

/**
 * Outer holder for the Graph implementation; only the nested GraphImpl is declared here.
 */
public final class DaggerGraph {
  /**
   * Wires the app's objects by hand. Helper methods build a fresh instance on each call, while the
   * Provider fields below decide their own reuse.
   */
  private static final class GraphImpl implements Graph {
    /**
     * Each factory provider below belongs to one Android component class. It is reached only
     * through the class-keyed map built further down.
     */
    private Provider<ActivitiesModule_ContributeArticlesActivityInjector$ArticleActivitySubcomponent.Factory> articleActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeArticlesLicensedActivityInjector$ArticleLicensedActivitySubcomponent.Factory> articleLicensedActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeBrowserActivityInjector$BrowserActivitySubcomponent.Factory> browserActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeLandingActivityInjector$LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeStream2ActivityInjector$StreamActivitySubcomponent.Factory> streamActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeSubCategoryActivityInjector$ManageSubCategoryInterestActivitySubcomponent.Factory> manageSubCategoryInterestActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeInterestsActivityInjector$InterestsActivitySubcomponent.Factory> interestsActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeProfileActivityInjector$ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeEditionActivityInjector$EditionActivitySubcomponent.Factory> editionActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeRegionActivityInjector$RegionActivitySubcomponent.Factory> regionActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeBlockedSourcesActivityInjector$BlockedSourcesActivitySubcomponent.Factory> blockedSourcesActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeReadItLaterActivityInjector$ReadItLaterActivitySubcomponent.Factory> readItLaterActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributePrivacyActivityInjector$PrivacyActivitySubcomponent.Factory> privacyActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeDebugActivityInjector$DebugActivitySubcomponent.Factory> debugActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeLegalActivityInjector$LegalActivitySubcomponent.Factory> legalActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeMainActivityInjector$HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

    private Provider<SplashActivityModule_ContributeSplashScreenActivity$app_googleProductionRelease$SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeDeepLinkDispatchingNoUiActivityInjector$DeepLinkDispatchingNoUiActivitySubcomponent.Factory> deepLinkDispatchingNoUiActivitySubcomponentFactoryProvider;

    private Provider<InjectorModule_ContributeDataAndroidServiceInjector$DataAndroidServiceSubcomponent.Factory> dataAndroidServiceSubcomponentFactoryProvider;

    private Provider<InjectorModule_ContributeFcmListenerServiceInjector$FcmListenerServiceSubcomponent.Factory> fcmListenerServiceSubcomponentFactoryProvider;

    private Provider<WidgetModule_ContributeTopNewsViewsService$TopNewsViewsServiceSubcomponent.Factory> topNewsViewsServiceSubcomponentFactoryProvider;

    private Provider<InjectorModule_ContributeShareBroadcastReceiverInjector$ShareBroadcastReceiverSubcomponent.Factory> shareBroadcastReceiverSubcomponentFactoryProvider;

    private Provider<InjectorModule_ContributeAddToReadItLaterBroadcastReceiverInjector$AddToReadItLaterBroadcastReceiverSubcomponent.Factory> addToReadItLaterBroadcastReceiverSubcomponentFactoryProvider;

    private Provider<InjectorModule_ContributeShortcutCreatedBroadcastReceiverInjector$ShortcutCreatedBroadcastReceiverSubcomponent.Factory> shortcutCreatedBroadcastReceiverSubcomponentFactoryProvider;

    private Provider<InjectorModule_ContributeUpdayNewsProviderInjector$BixbyWidgetProviderSubcomponent.Factory> bixbyWidgetProviderSubcomponentFactoryProvider;

    private Provider<InjectorModule_ContributeTopNewsWidgetProvider$TopNewsWidgetProviderSubcomponent.Factory> topNewsWidgetProviderSubcomponentFactoryProvider;

    // Raw Provider casts: each subcomponent factory provider is stored under the common AndroidInjector.Factory type.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 28 is a sizing hint and matches the entries below. Every component class may appear once,
      // and an activity, service, receiver or provider left out has no injector here.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(28)
          .put(TopNewsViewsService.class, (Provider) topNewsViewsServiceSubcomponentFactoryProvider)
          .put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider)
          .put(
              DeepLinkDispatchingNoUiActivity.class,
              (Provider) deepLinkDispatchingNoUiActivitySubcomponentFactoryProvider)
          .put(ArticleActivity.class, (Provider) articleActivitySubcomponentFactoryProvider)
          .put(LandingActivity.class, (Provider) landingActivitySubcomponentFactoryProvider)
          .put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider)
          .put(StreamActivity.class, (Provider) streamActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider)
          .put(EditionActivity.class, (Provider) editionActivitySubcomponentFactoryProvider)
          .put(RegionActivity.class, (Provider) regionActivitySubcomponentFactoryProvider)
          .put(DebugActivity.class, (Provider) debugActivitySubcomponentFactoryProvider)
          .put(InterestsActivity.class, (Provider) interestsActivitySubcomponentFactoryProvider)
          .put(
              ManageSubCategoryInterestActivity.class,
              (Provider) manageSubCategoryInterestActivitySubcomponentFactoryProvider)
          .put(ReadItLaterActivity.class, (Provider) readItLaterActivitySubcomponentFactoryProvider)
          .put(BlockedSourcesActivity.class, (Provider) blockedSourcesActivitySubcomponentFactoryProvider)
          .put(PrivacyActivity.class, (Provider) privacyActivitySubcomponentFactoryProvider)
          .put(ArticleLicensedActivity.class, (Provider) articleLicensedActivitySubcomponentFactoryProvider)
          .put(BrowserActivity.class, (Provider) browserActivitySubcomponentFactoryProvider)
          .put(LegalActivity.class, (Provider) legalActivitySubcomponentFactoryProvider)
          .put(UpdayContentProvider.class, (Provider) updayContentProviderSubcomponentFactoryProvider)
          .put(DataAndroidService.class, (Provider) dataAndroidServiceSubcomponentFactoryProvider)
          .put(FcmListenerService.class, (Provider) fcmListenerServiceSubcomponentFactoryProvider)
          .put(ShareBroadcastReceiver.class, (Provider) shareBroadcastReceiverSubcomponentFactoryProvider)
          .put(
              AddToReadItLaterBroadcastReceiver.class,
              (Provider) addToReadItLaterBroadcastReceiverSubcomponentFactoryProvider)
          .put(
              ShortcutCreatedBroadcastReceiver.class,
              (Provider) shortcutCreatedBroadcastReceiverSubcomponentFactoryProvider)
          .put(BixbyWidgetProvider.class, (Provider) bixbyWidgetProviderSubcomponentFactoryProvider)
          .put(ZeropageBrazeReceiver.class, (Provider) zeropageBrazeReceiverSubcomponentFactoryProvider)
          .put(TopNewsWidgetProvider.class, (Provider) topNewsWidgetProviderSubcomponentFactoryProvider)
          .build();
    }

    /**
     * A new dispatcher and a new class map are built on every call; nothing here caches them.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second, string-keyed map is empty, so lookup happens only by the injected object's
      // class. A class missing from the first map is rejected by the dispatcher when injection is
      // attempted.
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Both trees are fetched from their providers on every call. If both return the same object,
     * the set holds it once.
     */
    private Set<Timber.Tree> setOfTree() {
      // The 2 is only a sizing hint for the two adds below.
      return SetBuilder.<Timber.Tree>newSetBuilder(2)
          .add(providesCrashReportingTree$app_googleProductionReleaseProvider.get())
          .add(providesReleaseTree$app_googleProductionReleaseProvider.get()).build();
    }

    /**
     * Seven callbacks are collected into a Set, which promises no order. Callbacks that depend on
     * running before or after another cannot rely on the order of these adds.
     */
    private Set<Application.ActivityLifecycleCallbacks> setOfActivityLifecycleCallbacks() {
      // The 7 is only a sizing hint and matches the adds below.
      return SetBuilder.<Application.ActivityLifecycleCallbacks>newSetBuilder(7)
          .add(bindsOrientationChangeReporterProvider.get())
          .add(daggerActivityLifecycleProvider.get())
          .add(providesActivityWatchdogProvider.get())
          .add(bindsArticlesExpirationCheckerProvider.get())
          .add(provideFirstActivityStartObserverProvider.get())
          .add(bindsSessionEventsInteractorProvider.get())
          .add(bindsBrowsableArticleLifecycleCallbacksProvider.get()).build();
    }

    /**
     * Maps a fixed string name to the factory for that worker. The names are literals, so any code
     * that schedules or looks up a worker must use the identical spelling.
     */
    private Map<String, InjectableWorkerFactory> mapOfStringAndInjectableWorkerFactory() {
      // The 6 is a sizing hint and matches the six entries. Each cast throws ClassCastException
      // when the map is built if a provider yields an object that is not an
      // InjectableWorkerFactory.
      return MapBuilder.<String, InjectableWorkerFactory>newMapBuilder(6)
          .put("DateTimeWorkName", (InjectableWorkerFactory) dateTimeWorkFactoryProvider.get())
          .put(
              "RilNotificationWorkName",
              (InjectableWorkerFactory) rilNotificationWorkFactoryProvider.get())
          .put(
              "BixbyUpdateWorkName",
              (InjectableWorkerFactory) bixbyWidgetUpdateWorkFactoryProvider.get())
          .put(
              "SystemNotificationChannelTrackingWorkName",
              (InjectableWorkerFactory) systemNotificationChannelTrackingWorkFactoryProvider.get())
          .put(
              "WidgetUpdateWorkName",
              (InjectableWorkerFactory) widgetUpdateWorkFactoryProvider.get())
          .put(
              "WidgetDeleteWorkName",
              (InjectableWorkerFactory) widgetDeleteWorkFactoryProvider.get())
          .build();
    }

    /**
     * Every call builds a new worker factory over a freshly built name-to-factory map.
     */
    private DaggerWorkerFactory daggerWorkerFactory() {
      return new DaggerWorkerFactory(mapOfStringAndInjectableWorkerFactory());
    }

    /**
     * Wraps the shared resource provider. A new wrapper is made on each call.
     */
    private WidgetResourceProvider widgetResourceProvider() {
      return new WidgetResourceProvider(providesResourceProvider.get());
    }

    /**
     * Builds its own WidgetResourceProvider each time, so two creators never share that wrapper
     * instance.
     */
    private TopNewsModelCreator topNewsModelCreator() {
      return new TopNewsModelCreator(widgetResourceProvider(), providesTimeProvider.get());
    }

    /**
     * Builds a new creator chain (creator, then resource wrapper) on each call. Only the article
     * service and data model come from providers.
     */
    private GetTopNewsUseCase getTopNewsUseCase() {
      return new GetTopNewsUseCase(
          providesTopNewsArticleServiceProvider.get(),
          bindArticleDataModelProvider.get(),
          topNewsModelCreator());
    }

    /**
     * Gets the application context, not an activity context, so the use case holds no UI-bound
     * reference.
     */
    private WidgetUpdaterUseCase widgetUpdaterUseCase() {
      return new WidgetUpdaterUseCase(providesApplicationContextProvider.get());
    }

    /**
     * Argument order must match the FcmMessageInteractor constructor. Swapping two parameters of
     * the same type would still compile but deliver the wrong collaborator.
     */
    private FcmMessageInteractor fcmMessageInteractor() {
      return new FcmMessageInteractor(
          bindsCmsGcmInteractorProvider.get(),
          bindsTargetedPushGcmInteractorProvider.get(),
          bindsBrazeDashboardPushGcmInteractorProvider.get(),
          scheduleAllBixbyCardsRefreshUseCaseProvider2.get(),
          bindsPushAnalyticsProvider.get(),
          provideJsonModelProvider.get());
    }

    /**
     * New use case per call over the data model from its provider.
     */
    private IsAppOpenedOnceUseCase isAppOpenedOnceUseCase() {
      return new IsAppOpenedOnceUseCase(bindDataModelProvider.get());
    }

    /**
     * New scheduler per call. The work queue manager it wraps comes from its provider.
     */
    private WidgetTopNewsUpdateScheduler widgetTopNewsUpdateScheduler() {
      return new WidgetTopNewsUpdateScheduler(bindsWorkQueueManagerProvider.get());
    }
  }
}
