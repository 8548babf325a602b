/*
 * Supplies the card batch events interactor used by the Discover screen. get() resolves an
 * IEventsAnalytics and a SnowPlowMaxSizeMNCardViewedEventCase, then hands both to the module's
 * providesCardEventsInteractor via the static helper. Unlike the neighbouring factories, the bound
 * type is IMyNewsCardBatchEventsInteractor rather than a DiscoverResult processor. The factory
 * holds only the module and two providers and caches nothing, so each get() resolves both
 * dependencies and calls the module again.
 */
package de.caldetix.yana.discover.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.mynews.event.IMyNewsCardBatchEventsInteractor;
import de.caldetix.yana.mynews.event.SnowPlowMaxSizeMNCardViewedEventCase;

import javax.inject.Provider;

public final class DiscoverFragmentProvidesModule_ProvidesCardEventsInteractorFactory implements Factory<IMyNewsCardBatchEventsInteractor> {
  private final DiscoverFragmentProvidesModule module;

  private final Provider<IEventsAnalytics> analyticsProvider;

  private final Provider<SnowPlowMaxSizeMNCardViewedEventCase> snowPlowMaxSizeMNCardViewedEventCaseProvider;

  public DiscoverFragmentProvidesModule_ProvidesCardEventsInteractorFactory(
      DiscoverFragmentProvidesModule module,
      Provider<IEventsAnalytics> analyticsProvider,
      Provider<SnowPlowMaxSizeMNCardViewedEventCase> snowPlowMaxSizeMNCardViewedEventCaseProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.snowPlowMaxSizeMNCardViewedEventCaseProvider = snowPlowMaxSizeMNCardViewedEventCaseProvider;
  }

  @Override
  public IMyNewsCardBatchEventsInteractor get() {
    // The analytics provider is queried before the event case provider, matching the argument
    // order of the module method.
    return providesCardEventsInteractor(module, analyticsProvider.get(), snowPlowMaxSizeMNCardViewedEventCaseProvider.get());
  }

  public static DiscoverFragmentProvidesModule_ProvidesCardEventsInteractorFactory create(
      DiscoverFragmentProvidesModule module, Provider<IEventsAnalytics> analyticsProvider,
      Provider<SnowPlowMaxSizeMNCardViewedEventCase> snowPlowMaxSizeMNCardViewedEventCaseProvider) {
    return new DiscoverFragmentProvidesModule_ProvidesCardEventsInteractorFactory(module, analyticsProvider, snowPlowMaxSizeMNCardViewedEventCaseProvider);
  }

  public static IMyNewsCardBatchEventsInteractor providesCardEventsInteractor(
      DiscoverFragmentProvidesModule module, IEventsAnalytics analytics,
      SnowPlowMaxSizeMNCardViewedEventCase snowPlowMaxSizeMNCardViewedEventCase) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesCardEventsInteractor(analytics, snowPlowMaxSizeMNCardViewedEventCase));
  }
}
