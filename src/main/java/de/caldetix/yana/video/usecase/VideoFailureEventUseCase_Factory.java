/*
 * Creates VideoFailureEventUseCase objects from an analytics provider. The constructor and create
 * only store the provider; the analytics object is fetched from it when get runs and is then
 * passed to the use case constructor via newInstance.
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
public final class VideoFailureEventUseCase_Factory implements Factory<VideoFailureEventUseCase> {
  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public VideoFailureEventUseCase_Factory(
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public VideoFailureEventUseCase get() {
    return newInstance(eventsAnalyticsProvider.get());
  }

  public static VideoFailureEventUseCase_Factory create(
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new VideoFailureEventUseCase_Factory(eventsAnalyticsProvider);
  }

  // Lets callers build the use case from an analytics object they already hold, skipping the
  // provider lookup done in get.
  public static VideoFailureEventUseCase newInstance(IEventsAnalytics eventsAnalytics) {
    return new VideoFailureEventUseCase(eventsAnalytics);
  }
}
