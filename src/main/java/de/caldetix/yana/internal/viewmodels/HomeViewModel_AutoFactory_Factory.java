/*
 * Supplies HomeViewModel_AutoFactory objects to Dagger's object graph. The constructor or the
 * static create stores thirteen javax.inject Provider handles. Each get() hands those same
 * handles, unresolved, to newInstance, which calls the HomeViewModel_AutoFactory constructor. No
 * Provider is asked for a value anywhere in this class, so resolving those dependencies is left to
 * the object built here. The class keeps no state besides its final Provider fields and caches
 * nothing, so every get() returns a new object.
 */
package de.caldetix.yana.internal.viewmodels;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.audiance.IComscoreSessionProvider;
import de.caldetix.yana.common.interactors.homeInteractors.ITeaserFactory;
import de.caldetix.yana.internal.interactors.interfaces.IMobileKeyboardStateInteractor;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.INavigationProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.IScreenNavigation;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.services.article.IMyNewsArticleService;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory makes this class itself a javax.inject Provider of
 * HomeViewModel_AutoFactory, so it can be passed wherever such a Provider is expected.
 */
public final class HomeViewModel_AutoFactory_Factory implements Factory<HomeViewModel_AutoFactory> {
  /**
   * Each of the thirteen fields holds a Provider rather than a resolved object; all are set once
   * in the constructor and only read afterwards, in get().
   */
  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  private final Provider<INavigationProvider> navigationProvider;

  private final Provider<IArticleDataModel> articleDataModelProvider;

  private final Provider<ITeaserFactory> teaserFactoryProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IMobileKeyboardStateInteractor> mobileKeyboardStateInteractorProvider;

  private final Provider<IMyNewsArticleService> myNewsArticlesServiceProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IScreenNavigation> screenNavigationProvider;

  private final Provider<IComscoreSessionProvider> comScoreSessionProvider;

  /**
   * Stores each Provider as given, under the field of the same name; none of them is called here,
   * so building this factory asks no dependency for a value.
   */
  public HomeViewModel_AutoFactory_Factory(
      Provider<IResourceProvider> resourceProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<INavigationProvider> navigationProvider,
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<ITeaserFactory> teaserFactoryProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IMobileKeyboardStateInteractor> mobileKeyboardStateInteractorProvider,
      Provider<IMyNewsArticleService> myNewsArticlesServiceProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IScreenNavigation> screenNavigationProvider,
      Provider<IComscoreSessionProvider> comScoreSessionProvider) {
    this.resourceProvider = resourceProvider;
    this.homeNavigationProvider = homeNavigationProvider;
    this.navigationProvider = navigationProvider;
    this.articleDataModelProvider = articleDataModelProvider;
    this.teaserFactoryProvider = teaserFactoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.schedulerProvider = schedulerProvider;
    this.mobileKeyboardStateInteractorProvider = mobileKeyboardStateInteractorProvider;
    this.myNewsArticlesServiceProvider = myNewsArticlesServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.screenNavigationProvider = screenNavigationProvider;
    this.comScoreSessionProvider = comScoreSessionProvider;
  }

  /**
   * Each call builds a fresh HomeViewModel_AutoFactory by delegating to newInstance with the
   * stored handles; for example two get() calls yield two distinct objects that share the same
   * thirteen Provider references.
   */
  @Override
  public HomeViewModel_AutoFactory get() {
    return newInstance(resourceProvider, homeNavigationProvider, navigationProvider, articleDataModelProvider, teaserFactoryProvider, preferenceProvider, eventsAnalyticsProvider, schedulerProvider, mobileKeyboardStateInteractorProvider, myNewsArticlesServiceProvider, remoteConfigServiceProvider, screenNavigationProvider, comScoreSessionProvider);
  }

  /**
   * Static counterpart of the constructor, so callers can obtain the factory without using new; it
   * adds no checks and no caching.
   */
  public static HomeViewModel_AutoFactory_Factory create(
      Provider<IResourceProvider> resourceProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<INavigationProvider> navigationProvider,
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<ITeaserFactory> teaserFactoryProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IMobileKeyboardStateInteractor> mobileKeyboardStateInteractorProvider,
      Provider<IMyNewsArticleService> myNewsArticlesServiceProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IScreenNavigation> screenNavigationProvider,
      Provider<IComscoreSessionProvider> comScoreSessionProvider) {
    return new HomeViewModel_AutoFactory_Factory(resourceProvider, homeNavigationProvider, navigationProvider, articleDataModelProvider, teaserFactoryProvider, preferenceProvider, eventsAnalyticsProvider, schedulerProvider, mobileKeyboardStateInteractorProvider, myNewsArticlesServiceProvider, remoteConfigServiceProvider, screenNavigationProvider, comScoreSessionProvider);
  }

  /**
   * Builds a HomeViewModel_AutoFactory straight from Providers passed in, with no factory instance
   * needed; get() routes through here, so both paths construct the object the same way.
   */
  public static HomeViewModel_AutoFactory newInstance(
      Provider<IResourceProvider> resourceProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<INavigationProvider> navigationProvider,
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<ITeaserFactory> teaserFactoryProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IMobileKeyboardStateInteractor> mobileKeyboardStateInteractorProvider,
      Provider<IMyNewsArticleService> myNewsArticlesServiceProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IScreenNavigation> screenNavigationProvider,
      Provider<IComscoreSessionProvider> comScoreSessionProvider) {
    // The Provider handles are forwarded as references, so the new object receives exactly the
    // handles passed in, in this parameter order.
    return new HomeViewModel_AutoFactory(resourceProvider, homeNavigationProvider, navigationProvider, articleDataModelProvider, teaserFactoryProvider, preferenceProvider, eventsAnalyticsProvider, schedulerProvider, mobileKeyboardStateInteractorProvider, myNewsArticlesServiceProvider, remoteConfigServiceProvider, screenNavigationProvider, comScoreSessionProvider);
  }
}
