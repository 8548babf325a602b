/*
 * Dagger factory that builds a RichNotificationProvider from three injected providers. Each get
 * call pulls a fresh value from every provider and passes them to newInstance, which just calls
 * the constructor. create wraps the providers for use in the graph.
 */
package de.caldetix.yana.internal.providers;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IRichNotificationManager;

import javax.inject.Provider;

public final class RichNotificationProvider_Factory implements Factory<RichNotificationProvider> {
  /**
   * Held unresolved; get is called on it only when an instance is built, so scoping is decided by
   * whoever supplies the provider.
   */
  private final Provider<IRichNotificationManager> notificationManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IResourceProvider> resourceProvider;

  public RichNotificationProvider_Factory(
      Provider<IRichNotificationManager> notificationManagerProvider,
      Provider<Context> contextProvider,
      Provider<IResourceProvider> resourceProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RichNotificationProvider get() {
    // Dependencies are resolved in constructor order: manager, then context, then resources.
    return newInstance(notificationManagerProvider.get(), contextProvider.get(), resourceProvider.get());
  }

  public static RichNotificationProvider_Factory create(
      Provider<IRichNotificationManager> notificationManagerProvider,
      Provider<Context> contextProvider,
      Provider<IResourceProvider> resourceProvider) {
    return new RichNotificationProvider_Factory(notificationManagerProvider, contextProvider, resourceProvider);
  }

  /**
   * Lets callers that already hold the three values build an instance without going through
   * providers.
   */
  public static RichNotificationProvider newInstance(
      IRichNotificationManager notificationManager,
      Context context,
      IResourceProvider resourceProvider) {
    return new RichNotificationProvider(notificationManager, context, resourceProvider);
  }
}
