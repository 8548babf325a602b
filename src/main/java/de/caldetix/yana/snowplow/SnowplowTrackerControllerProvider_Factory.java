/*
 * Dagger factory that builds a SnowplowTrackerControllerProvider from the Snowplow config, a
 * subject configuration provider and an Android Context. The three providers are held from
 * construction and read only when get runs. newInstance takes the resolved values in the same
 * order as the SnowplowTrackerControllerProvider constructor.
 */
package de.caldetix.yana.snowplow;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.snowplow.interfaces.ISnowplowSubjectConfigurationProvider;

import javax.inject.Provider;

public final class SnowplowTrackerControllerProvider_Factory implements Factory<SnowplowTrackerControllerProvider> {
  private final Provider<SnowplowConfig> snowplowConfigProvider;

  private final Provider<ISnowplowSubjectConfigurationProvider> subjectConfigurationProvider;

  private final Provider<Context> contextProvider;

  public SnowplowTrackerControllerProvider_Factory(
      Provider<SnowplowConfig> snowplowConfigProvider,
      Provider<ISnowplowSubjectConfigurationProvider> subjectConfigurationProvider,
      Provider<Context> contextProvider) {
    this.snowplowConfigProvider = snowplowConfigProvider;
    this.subjectConfigurationProvider = subjectConfigurationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SnowplowTrackerControllerProvider get() {
    // All three dependencies are resolved eagerly on every call, so each get makes a new
    // SnowplowTrackerControllerProvider from the current config, subject configuration and
    // context.
    return newInstance(snowplowConfigProvider.get(), subjectConfigurationProvider.get(), contextProvider.get());
  }

  public static SnowplowTrackerControllerProvider_Factory create(
      Provider<SnowplowConfig> snowplowConfigProvider,
      Provider<ISnowplowSubjectConfigurationProvider> subjectConfigurationProvider,
      Provider<Context> contextProvider) {
    return new SnowplowTrackerControllerProvider_Factory(snowplowConfigProvider, subjectConfigurationProvider, contextProvider);
  }

  /**
   * Builds the tracker controller provider from ready values; get calls this after resolving its
   * providers.
   */
  public static SnowplowTrackerControllerProvider newInstance(SnowplowConfig snowplowConfig,
      ISnowplowSubjectConfigurationProvider subjectConfigurationProvider, Context context) {
    return new SnowplowTrackerControllerProvider(snowplowConfig, subjectConfigurationProvider, context);
  }
}
