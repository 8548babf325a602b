/*
 * Builds an IAutomaticOnBoardingProvider from ApplicationModule using preferences, category data,
 * an article updater and event analytics. Three of these arrive as dagger Lazy handles, while the
 * article updater is resolved at once, so only the updater is obtained when get() runs. Each get()
 * call makes new Lazy wrappers and a new module call, and a null result is rejected.
 */
package de.caldetix.yana.internal.injections;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.interactors.interfaces.IAutomaticOnBoardingProvider;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.services.article.IArticleUpdater;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class ApplicationModule_ProvidesAutomaticOnBoardingProviderFactory
    implements Factory<IAutomaticOnBoardingProvider> {
  private final ApplicationModule module;

  /**
   * Wrapped with DoubleCheck.lazy in get(), so the preference provider is asked only when that
   * Lazy is first read.
   */
  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  private final Provider<IArticleUpdater> articleUpdaterProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public ApplicationModule_ProvidesAutomaticOnBoardingProviderFactory(
      ApplicationModule module,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<IArticleUpdater> articleUpdaterProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.categoryDataModelProvider = categoryDataModelProvider;
    this.articleUpdaterProvider = articleUpdaterProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public IAutomaticOnBoardingProvider get() {
    // DoubleCheck.lazy yields a Lazy that calls its provider at most once, on its first get(), and
    // returns that value afterwards. Since fresh Lazy objects are made on each call here, that
    // caching is per onboarding provider: two get() calls give two Lazy handles, and each can
    // resolve preferences once.
    return providesAutomaticOnBoardingProvider(module, DoubleCheck.lazy(preferenceProvider), DoubleCheck.lazy(categoryDataModelProvider), articleUpdaterProvider.get(), DoubleCheck.lazy(eventsAnalyticsProvider));
  }

  public static ApplicationModule_ProvidesAutomaticOnBoardingProviderFactory create(ApplicationModule module, Provider<IPreferenceProvider> preferenceProvider, Provider<ICategoryDataModel> categoryDataModelProvider, Provider<IArticleUpdater> articleUpdaterProvider, Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new ApplicationModule_ProvidesAutomaticOnBoardingProviderFactory(module, preferenceProvider, categoryDataModelProvider, articleUpdaterProvider, eventsAnalyticsProvider);
  }

  public static IAutomaticOnBoardingProvider providesAutomaticOnBoardingProvider(ApplicationModule instance, Lazy<IPreferenceProvider> preferenceProvider, Lazy<ICategoryDataModel> categoryDataModel, IArticleUpdater articleUpdater, Lazy<IEventsAnalytics> eventsAnalytics) {
    // Arguments pass through unchanged, and a null return from the module triggers a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAutomaticOnBoardingProvider(preferenceProvider, categoryDataModel, articleUpdater, eventsAnalytics));
  }
}
