/*
 * Dagger factory that builds a SnowplowSessionHandler around a TrackerController taken from a
 * provider.
 */
package de.caldetix.yana.snowplow;

import com.snowplowanalytics.snowplow.controller.TrackerController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnowplowSessionHandler_Factory implements Factory<SnowplowSessionHandler> {
  private final Provider<TrackerController> trackerProvider;

  public SnowplowSessionHandler_Factory(Provider<TrackerController> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SnowplowSessionHandler get() {
    // The tracker is fetched when get runs, not when the factory is built, so the factory can
    // exist before any tracker does. Each call makes a new handler.
    return newInstance(trackerProvider.get());
  }

  public static SnowplowSessionHandler_Factory create(Provider<TrackerController> trackerProvider) {
    return new SnowplowSessionHandler_Factory(trackerProvider);
  }

  public static SnowplowSessionHandler newInstance(TrackerController tracker) {
    return new SnowplowSessionHandler(tracker);
  }
}
