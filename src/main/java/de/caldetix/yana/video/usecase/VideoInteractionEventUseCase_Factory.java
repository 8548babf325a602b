/*
 * Produces VideoInteractionEventUseCase objects for dependency injection. It holds one analytics
 * provider, queries it on every get call and constructs a fresh use case through newInstance.
 */
package de.caldetix.yana.video.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VideoInteractionEventUseCase_Factory implements Factory<VideoInteractionEventUseCase> {
  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public VideoInteractionEventUseCase_Factory(
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public VideoInteractionEventUseCase get() {
    // Calling the provider here rather than in the constructor defers resolving the analytics
    // dependency until an instance is actually requested.
    return newInstance(eventsAnalyticsProvider.get());
  }

  public static VideoInteractionEventUseCase_Factory create(
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new VideoInteractionEventUseCase_Factory(eventsAnalyticsProvider);
  }

  public static VideoInteractionEventUseCase newInstance(IEventsAnalytics eventsAnalytics) {
    return new VideoInteractionEventUseCase(eventsAnalytics);
  }
}
