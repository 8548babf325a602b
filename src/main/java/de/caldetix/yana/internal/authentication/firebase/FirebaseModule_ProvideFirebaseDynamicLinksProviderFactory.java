/*
 * Produces the IFirebaseDynamicLinksProvider binding. get draws a FirebaseDynamicLinksProvider
 * from the injected provider and routes it through the module, which returns the same object typed
 * as the interface. The static create and provide methods follow the same path for callers that
 * build the graph by hand.
 */
package de.caldetix.yana.internal.authentication.firebase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.interfaces.IFirebaseDynamicLinksProvider;
import de.caldetix.yana.internal.providers.FirebaseDynamicLinksProvider;

import javax.inject.Provider;

/**
 * The {@link Factory} implementation for Dagger for the {@link IFirebaseDynamicLinksProvider}.
 * The {@link FirebaseDynamicLinksProvider} is returned as the interface.
 */
public final class FirebaseModule_ProvideFirebaseDynamicLinksProviderFactory
        implements Factory<IFirebaseDynamicLinksProvider> {
  private final FirebaseModule module;

  /**
   * Source of the concrete provider; it is consulted on every get call, not once at construction.
   */
  private final Provider<FirebaseDynamicLinksProvider> providerProvider;

  public FirebaseModule_ProvideFirebaseDynamicLinksProviderFactory(
      FirebaseModule module, Provider<FirebaseDynamicLinksProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public IFirebaseDynamicLinksProvider get() {
    return provideFirebaseDynamicLinksProvider(module, providerProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseDynamicLinksProviderFactory create(
      FirebaseModule module, Provider<FirebaseDynamicLinksProvider> providerProvider) {
    return new FirebaseModule_ProvideFirebaseDynamicLinksProviderFactory(module, providerProvider);
  }

  public static IFirebaseDynamicLinksProvider provideFirebaseDynamicLinksProvider(
      FirebaseModule instance, FirebaseDynamicLinksProvider provider) {
    // The module passes the argument back, and a null result throws a NullPointerException instead
    // of spreading further.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseDynamicLinksProvider(provider));
  }
}
