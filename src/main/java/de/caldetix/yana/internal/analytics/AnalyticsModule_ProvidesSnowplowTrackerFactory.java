/*
 * Produces the Snowplow TrackerController by passing an ITrackerControllerProvider and an Android
 * Context to the module's providesSnowplowTracker method. On each get() the tracker controller
 * provider is read before the Context, following Java's left-to-right argument order, and the
 * module runs again because nothing is cached. The module decides how the two inputs yield the
 * controller.
 */
package de.caldetix.yana.internal.analytics;

import android.content.Context;

import com.snowplowanalytics.snowplow.controller.TrackerController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.snowplow.interfaces.ITrackerControllerProvider;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesSnowplowTrackerFactory implements Factory<TrackerController> {
  private final AnalyticsModule module;

  private final Provider<ITrackerControllerProvider> trackerControllerProvider;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvidesSnowplowTrackerFactory(AnalyticsModule module,
      Provider<ITrackerControllerProvider> trackerControllerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.trackerControllerProvider = trackerControllerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrackerController get() {
    return providesSnowplowTracker(module, trackerControllerProvider.get(), contextProvider.get());
  }

  public static AnalyticsModule_ProvidesSnowplowTrackerFactory create(AnalyticsModule module,
      Provider<ITrackerControllerProvider> trackerControllerProvider,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvidesSnowplowTrackerFactory(module, trackerControllerProvider, contextProvider);
  }

  /**
   * Callers holding both inputs may call this directly, passing the controller provider before the
   * Context; checkNotNullFromProvides throws on a null result.
   */
  public static TrackerController providesSnowplowTracker(AnalyticsModule instance,
      ITrackerControllerProvider trackerControllerProvider, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesSnowplowTracker(trackerControllerProvider, context));
  }
}
