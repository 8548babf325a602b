/*
 * Supplies the IMyNewsCardBatchEventsInteractor for the stream. get resolves an IEventsAnalytics
 * and a SnowPlowMaxSizeMNCardViewedEventCase from their providers and passes both to
 * StreamFragmentBindsModule.Companion.providesCardEventsInteractor. The providers are stored
 * unresolved, so neither dependency is built until get runs.
 */
package de.caldetix.yana.stream.ui.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.mynews.event.IMyNewsCardBatchEventsInteractor;
import de.caldetix.yana.mynews.event.SnowPlowMaxSizeMNCardViewedEventCase;

import javax.inject.Provider;

public final class StreamFragmentBindsModule_Companion_ProvidesCardEventsInteractorFactory implements Factory<IMyNewsCardBatchEventsInteractor> {
  private final Provider<IEventsAnalytics> analyticsProvider;

  private final Provider<SnowPlowMaxSizeMNCardViewedEventCase> snowPlowMaxSizeMNCardViewedEventCaseProvider;

  /**
   * Only keeps the providers. Calling them is left to get, so building the factory has no side
   * effects on the dependency graph.
   */
  public StreamFragmentBindsModule_Companion_ProvidesCardEventsInteractorFactory(
      Provider<IEventsAnalytics> analyticsProvider,
      Provider<SnowPlowMaxSizeMNCardViewedEventCase> snowPlowMaxSizeMNCardViewedEventCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.snowPlowMaxSizeMNCardViewedEventCaseProvider = snowPlowMaxSizeMNCardViewedEventCaseProvider;
  }

  @Override
  public IMyNewsCardBatchEventsInteractor get() {
    // Both providers are queried on every call, analytics first, matching the module method's
    // parameter order. Whether callers share one interactor depends on the scope of the binding
    // that uses this factory.
    return providesCardEventsInteractor(analyticsProvider.get(), snowPlowMaxSizeMNCardViewedEventCaseProvider.get());
  }

  public static StreamFragmentBindsModule_Companion_ProvidesCardEventsInteractorFactory create(
      Provider<IEventsAnalytics> analyticsProvider,
      Provider<SnowPlowMaxSizeMNCardViewedEventCase> snowPlowMaxSizeMNCardViewedEventCaseProvider) {
    return new StreamFragmentBindsModule_Companion_ProvidesCardEventsInteractorFactory(analyticsProvider, snowPlowMaxSizeMNCardViewedEventCaseProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies; it bypasses the providers.
   */
  public static IMyNewsCardBatchEventsInteractor providesCardEventsInteractor(
      IEventsAnalytics analytics, SnowPlowMaxSizeMNCardViewedEventCase snowplow) {
    // A null interactor from the module method is rejected with NullPointerException, so consumers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(StreamFragmentBindsModule.Companion.providesCardEventsInteractor(analytics, snowplow));
  }
}
