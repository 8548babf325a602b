/*
 * Supplies SnowplowTrackerProvider objects to Dagger by combining four dependencies: an Emitter
 * from the Snowplow tracker library, the Snowplow config, a subject provider and an Android
 * Context. Each is held as a provider and resolved in get(), which hands them to newInstance in
 * the constructor's parameter order.
 */
package de.caldetix.yana.snowplow;

import android.content.Context;

import com.snowplowanalytics.snowplow.tracker.Emitter;

import dagger.internal.Factory;

import de.caldetix.yana.snowplow.interfaces.ISnowplowSubjectProvider;

import javax.inject.Provider;

public final class SnowplowTrackerProvider_Factory
    implements Factory<SnowplowTrackerProvider> {
  /**
   * Yields the library Emitter the tracker provider is built with. Its source is whatever binding
   * Dagger attaches here.
   */
  private final Provider<Emitter> emitterProvider;

  private final Provider<SnowplowConfig> snowplowConfigProvider;

  /**
   * Typed by the interface, so any ISnowplowSubjectProvider binding can be supplied, not only
   * SnowplowSubjectProvider.
   */
  private final Provider<ISnowplowSubjectProvider> subjectProvider;

  private final Provider<Context> contextProvider;

  public SnowplowTrackerProvider_Factory(final Provider<Emitter> emitterProvider,
      final Provider<SnowplowConfig> snowplowConfigProvider,
      final Provider<ISnowplowSubjectProvider> subjectProvider,
      final Provider<Context> contextProvider) {
    this.emitterProvider = emitterProvider;
    this.snowplowConfigProvider = snowplowConfigProvider;
    this.subjectProvider = subjectProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SnowplowTrackerProvider get() {
    // Providers are queried left to right, emitter first. If any of them throws, the later ones
    // are not queried and no tracker provider is built.
    return newInstance(emitterProvider.get(), snowplowConfigProvider.get(),
        subjectProvider.get(), contextProvider.get());
  }

  public static SnowplowTrackerProvider_Factory create(final Provider<Emitter> emitterProvider,
      final Provider<SnowplowConfig> snowplowConfigProvider,
      final Provider<ISnowplowSubjectProvider> subjectProvider,
      final Provider<Context> contextProvider) {
    return new SnowplowTrackerProvider_Factory(emitterProvider, snowplowConfigProvider,
        subjectProvider, contextProvider);
  }

  /**
   * Takes objects that are already resolved, letting a caller build the tracker provider without
   * going through providers.
   */
  public static SnowplowTrackerProvider newInstance(final Emitter emitter,
      final SnowplowConfig snowplowConfig,
      final ISnowplowSubjectProvider snowplowSubjectProvider, final Context context) {
    return new SnowplowTrackerProvider(emitter, snowplowConfig, snowplowSubjectProvider,
        context);
  }
}
