/*
 * Supplies VideoAdEventUseCase instances by pairing a String provider with an analytics provider.
 * get resolves both providers on each call and passes the results, string first, to the
 * constructor through newInstance, so every call yields a new use case.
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
public final class VideoAdEventUseCase_Factory implements Factory<VideoAdEventUseCase> {
  // Injected as a plain Provider<String> with no qualifier on the parameter, so it receives
  // whichever String binding the graph offers for this slot.
  private final Provider<String> streamProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public VideoAdEventUseCase_Factory(Provider<String> streamProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.streamProvider = streamProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public VideoAdEventUseCase get() {
    return newInstance(streamProvider.get(), eventsAnalyticsProvider.get());
  }

  public static VideoAdEventUseCase_Factory create(Provider<String> streamProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new VideoAdEventUseCase_Factory(streamProvider, eventsAnalyticsProvider);
  }

  public static VideoAdEventUseCase newInstance(String stream,
      IEventsAnalytics eventsAnalytics) {
    return new VideoAdEventUseCase(stream, eventsAnalytics);
  }
}
