/*
 * Builds RilNotificationBuilder from a resource provider and a context provider. Each get resolves
 * both, resources first, and calls newInstance, which constructs a new builder per call. The
 * static create builds the factory itself from the two providers, and newInstance serves callers
 * that already hold resolved values.
 */
package de.caldetix.yana.internal.notifications.ril;

import dagger.internal.Factory;

import android.content.Context;
import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

public final class RilNotificationBuilder_Factory implements Factory<RilNotificationBuilder> {
  private final Provider<IResourceProvider> resourcesProvider;

  private final Provider<Context> contextProvider;

  public RilNotificationBuilder_Factory(Provider<IResourceProvider> resourcesProvider,
      Provider<Context> contextProvider) {
    this.resourcesProvider = resourcesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RilNotificationBuilder get() {
    return newInstance(resourcesProvider.get(), contextProvider.get());
  }

  public static RilNotificationBuilder_Factory create(Provider<IResourceProvider> resourcesProvider,
      Provider<Context> contextProvider) {
    return new RilNotificationBuilder_Factory(resourcesProvider, contextProvider);
  }

  public static RilNotificationBuilder newInstance(IResourceProvider resources, Context context) {
    return new RilNotificationBuilder(resources, context);
  }
}
