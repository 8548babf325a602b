/*
 * Supplies VideoPlaylistInteractionEventUseCase instances to Dagger's graph from one
 * IEventsAnalytics provider; get resolves it and newInstance builds the use case.
 */
package de.caldetix.yana.video.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class VideoPlaylistInteractionEventUseCase_Factory implements Factory<VideoPlaylistInteractionEventUseCase> {
  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public VideoPlaylistInteractionEventUseCase_Factory(
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public VideoPlaylistInteractionEventUseCase get() {
    // Analytics is looked up anew on each call, and every call returns a separate use case
    // instance.
    return newInstance(eventsAnalyticsProvider.get());
  }

  public static VideoPlaylistInteractionEventUseCase_Factory create(
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new VideoPlaylistInteractionEventUseCase_Factory(eventsAnalyticsProvider);
  }

  /**
   * This direct construction path skips Provider lookups when an IEventsAnalytics is already
   * available.
   */
  public static VideoPlaylistInteractionEventUseCase newInstance(IEventsAnalytics eventsAnalytics) {
    return new VideoPlaylistInteractionEventUseCase(eventsAnalytics);
  }
}
