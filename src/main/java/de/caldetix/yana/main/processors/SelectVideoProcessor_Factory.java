/*
 * Supplies SelectVideoProcessor objects to Dagger from four providers captured at construction:
 * toast, network status, resource and Firework initializer. get() resolves all four and passes
 * them to newInstance, which forwards them to the SelectVideoProcessor constructor. create mirrors
 * the constructor as a static method, and newInstance also serves callers that already hold the
 * four dependencies.
 */
package de.caldetix.yana.main.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.IToastProvider;
import de.caldetix.yana.video.firework.IFireworkInitializer;

import javax.inject.Provider;

public final class SelectVideoProcessor_Factory implements Factory<SelectVideoProcessor> {
  private final Provider<IToastProvider> toastProvider;

  private final Provider<INetworkStatusProvider> networkProvider;

  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IFireworkInitializer> fireworkInitializerProvider;

  /**
   * The providers are stored unresolved, and nothing is fetched until get() runs, so building the
   * factory creates no dependency.
   */
  public SelectVideoProcessor_Factory(
      Provider<IToastProvider> toastProvider,
      Provider<INetworkStatusProvider> networkProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IFireworkInitializer> fireworkInitializerProvider) {
    this.toastProvider = toastProvider;
    this.networkProvider = networkProvider;
    this.resourceProvider = resourceProvider;
    this.fireworkInitializerProvider = fireworkInitializerProvider;
  }

  @Override
  public SelectVideoProcessor get() {
    // The providers are resolved in constructor-argument order, and a new processor is made on
    // each call.
    return newInstance(
        toastProvider.get(),
        networkProvider.get(),
        resourceProvider.get(),
        fireworkInitializerProvider.get());
  }

  public static SelectVideoProcessor_Factory create(
      Provider<IToastProvider> toastProvider,
      Provider<INetworkStatusProvider> networkProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IFireworkInitializer> fireworkInitializerProvider) {
    return new SelectVideoProcessor_Factory(
        toastProvider, networkProvider, resourceProvider, fireworkInitializerProvider);
  }

  /**
   * The arguments are passed by position, so their order must match the SelectVideoProcessor
   * constructor.
   */
  public static SelectVideoProcessor newInstance(
      IToastProvider toastProvider,
      INetworkStatusProvider networkProvider,
      IResourceProvider resourceProvider,
      IFireworkInitializer fireworkInitializer) {
    return new SelectVideoProcessor(
        toastProvider, networkProvider, resourceProvider, fireworkInitializer);
  }
}
