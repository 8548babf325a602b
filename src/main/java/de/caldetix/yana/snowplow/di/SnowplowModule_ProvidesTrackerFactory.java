/*
 * Builds the Tracker used for analytics. get() asks its Provider for an ITrackerProvider and
 * passes it, together with the module stored at construction, to the static providesTracker, which
 * calls SnowplowModule.providesTracker. The static form lets a caller that already holds both
 * objects build a Tracker without a factory instance.
 */
package de.caldetix.yana.snowplow.di;

import com.snowplowanalytics.snowplow.tracker.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.snowplow.interfaces.ITrackerProvider;

import javax.inject.Provider;

public final class SnowplowModule_ProvidesTrackerFactory implements Factory<Tracker> {
  private final SnowplowModule module;

  private final Provider<ITrackerProvider> trackerProvider;

  public SnowplowModule_ProvidesTrackerFactory(
      SnowplowModule module, Provider<ITrackerProvider> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Tracker get() {
    return providesTracker(module, trackerProvider.get());
  }

  public static SnowplowModule_ProvidesTrackerFactory create(
      SnowplowModule module, Provider<ITrackerProvider> trackerProvider) {
    return new SnowplowModule_ProvidesTrackerFactory(module, trackerProvider);
  }

  public static Tracker providesTracker(SnowplowModule instance, ITrackerProvider trackerProvider) {
    // If the module returns a null Tracker, a NullPointerException with this message is thrown, so
    // the null never reaches callers.
    return Preconditions.checkNotNull(
        instance.providesTracker(trackerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
