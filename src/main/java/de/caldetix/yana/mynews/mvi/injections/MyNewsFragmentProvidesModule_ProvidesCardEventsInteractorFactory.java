/*
 * Supplies an IMyNewsCardBatchEventsInteractor by resolving an IEventsAnalytics and a
 * SnowPlowMaxSizeMNCardViewedEventCase from their providers and passing both to the module's
 * providesCardEventsInteractor. get() only resolves the dependencies and delegates to the static
 * providesCardEventsInteractor, so the null check there covers both ways in. create builds the
 * factory with the same arguments as the public constructor.
 */
package de.caldetix.yana.mynews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.mynews.event.IMyNewsCardBatchEventsInteractor;
import de.caldetix.yana.mynews.event.SnowPlowMaxSizeMNCardViewedEventCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyNewsFragmentProvidesModule_ProvidesCardEventsInteractorFactory implements Factory<IMyNewsCardBatchEventsInteractor> {
  private final MyNewsFragmentProvidesModule module;

  private final Provider<IEventsAnalytics> analyticsProvider;

  private final Provider<SnowPlowMaxSizeMNCardViewedEventCase> snowPlowEventCaseProvider;

  public MyNewsFragmentProvidesModule_ProvidesCardEventsInteractorFactory(
      MyNewsFragmentProvidesModule module, Provider<IEventsAnalytics> analyticsProvider,
      Provider<SnowPlowMaxSizeMNCardViewedEventCase> snowPlowEventCaseProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.snowPlowEventCaseProvider = snowPlowEventCaseProvider;
  }

  @Override
  public IMyNewsCardBatchEventsInteractor get() {
    // Both providers are asked on every call, analytics first, and nothing is cached here, so each
    // get() reaches the module method again.
    return providesCardEventsInteractor(module, analyticsProvider.get(), snowPlowEventCaseProvider.get());
  }

  public static MyNewsFragmentProvidesModule_ProvidesCardEventsInteractorFactory create(
      MyNewsFragmentProvidesModule module, Provider<IEventsAnalytics> analyticsProvider,
      Provider<SnowPlowMaxSizeMNCardViewedEventCase> snowPlowEventCaseProvider) {
    return new MyNewsFragmentProvidesModule_ProvidesCardEventsInteractorFactory(module, analyticsProvider, snowPlowEventCaseProvider);
  }

  public static IMyNewsCardBatchEventsInteractor providesCardEventsInteractor(
      MyNewsFragmentProvidesModule instance, IEventsAnalytics analytics,
      SnowPlowMaxSizeMNCardViewedEventCase snowPlowMaxSizeMNCardViewedEventCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller never receives a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.providesCardEventsInteractor(analytics, snowPlowMaxSizeMNCardViewedEventCase));
  }
}
