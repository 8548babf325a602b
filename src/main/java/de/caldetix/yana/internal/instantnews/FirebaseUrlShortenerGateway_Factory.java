/*
 * Dagger factory that builds a FirebaseUrlShortenerGateway from an injected dynamic-links
 * provider. create() wraps the provider, and each get() asks that provider for its current value
 * and constructs a new gateway, so this factory caches no instance.
 */
package de.caldetix.yana.internal.instantnews;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IFirebaseDynamicLinksProvider;

import javax.inject.Provider;

public final class FirebaseUrlShortenerGateway_Factory implements Factory<FirebaseUrlShortenerGateway> {
  private final Provider<IFirebaseDynamicLinksProvider> firebaseDynamicLinksProvider;

  public FirebaseUrlShortenerGateway_Factory(
      Provider<IFirebaseDynamicLinksProvider> firebaseDynamicLinksProvider) {
    this.firebaseDynamicLinksProvider = firebaseDynamicLinksProvider;
  }

  @Override
  public FirebaseUrlShortenerGateway get() {
    return new FirebaseUrlShortenerGateway(firebaseDynamicLinksProvider.get());
  }

  public static FirebaseUrlShortenerGateway_Factory create(
      Provider<IFirebaseDynamicLinksProvider> firebaseDynamicLinksProvider) {
    return new FirebaseUrlShortenerGateway_Factory(firebaseDynamicLinksProvider);
  }
}
