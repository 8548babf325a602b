/*
 * Supplies CheckInternetConnectionProcessor objects, each built from the network status source
 * that the stored provider returns when get is called. create and the constructor only keep the
 * provider, and newInstance performs the actual construction.
 */
package de.caldetix.yana.webviewarticle.mvi.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.INetworkStatusProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CheckInternetConnectionProcessor_Factory implements Factory<CheckInternetConnectionProcessor> {
  private final Provider<INetworkStatusProvider> networkStatusProvider;

  public CheckInternetConnectionProcessor_Factory(
      Provider<INetworkStatusProvider> networkStatusProvider) {
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public CheckInternetConnectionProcessor get() {
    return newInstance(networkStatusProvider.get());
  }

  public static CheckInternetConnectionProcessor_Factory create(
      Provider<INetworkStatusProvider> networkStatusProvider) {
    return new CheckInternetConnectionProcessor_Factory(networkStatusProvider);
  }

  // Bypasses the provider entirely, so a caller can pass a specific network status source, such as
  // a test double, straight to the processor constructor.
  public static CheckInternetConnectionProcessor newInstance(
      INetworkStatusProvider networkStatusProvider) {
    return new CheckInternetConnectionProcessor(networkStatusProvider);
  }
}
