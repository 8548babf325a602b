/*
 * Builds BreakingNotificationBuilderFactory instances from a context provider and a resource
 * provider held as fields. Each get resolves both providers at call time, context first, and
 * passes the values to newInstance. newInstance calls the constructor, so nothing is cached
 * between calls.
 */
package de.caldetix.yana.internal.notifications.breaking;

import dagger.internal.Factory;

import android.content.Context;
import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

public final class BreakingNotificationBuilderFactory_Factory implements Factory<BreakingNotificationBuilderFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<IResourceProvider> resourcesProvider;

  public BreakingNotificationBuilderFactory_Factory(Provider<Context> contextProvider,
      Provider<IResourceProvider> resourcesProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BreakingNotificationBuilderFactory get() {
    return newInstance(contextProvider.get(), resourcesProvider.get());
  }

  public static BreakingNotificationBuilderFactory_Factory create(Provider<Context> contextProvider,
      Provider<IResourceProvider> resourcesProvider) {
    return new BreakingNotificationBuilderFactory_Factory(contextProvider, resourcesProvider);
  }

  /**
   * newInstance bypasses the providers, for callers that already hold both dependencies.
   */
  public static BreakingNotificationBuilderFactory newInstance(Context context, IResourceProvider resources) {
    return new BreakingNotificationBuilderFactory(context, resources);
  }
}
