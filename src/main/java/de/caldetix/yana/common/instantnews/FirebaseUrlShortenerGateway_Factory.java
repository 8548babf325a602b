/*
 * Supplies FirebaseUrlShortenerGateway objects. get() reads an IFirebaseDynamicLinksProvider from
 * the stored Provider and hands it to newInstance, which calls the gateway constructor, and
 * create() is the static way to build the factory itself.
 */
package de.caldetix.yana.common.instantnews;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.IFirebaseDynamicLinksProvider;

import javax.inject.Provider;

public final class FirebaseUrlShortenerGateway_Factory implements Factory<FirebaseUrlShortenerGateway> {
  private final Provider<IFirebaseDynamicLinksProvider> firebaseDynamicLinksProvider;

  public FirebaseUrlShortenerGateway_Factory(Provider<IFirebaseDynamicLinksProvider> firebaseDynamicLinksProvider) {
    this.firebaseDynamicLinksProvider = firebaseDynamicLinksProvider;
  }

  @Override
  public FirebaseUrlShortenerGateway get() {
    return newInstance(firebaseDynamicLinksProvider.get());
  }

  public static FirebaseUrlShortenerGateway_Factory create(Provider<IFirebaseDynamicLinksProvider> firebaseDynamicLinksProvider) {
    return new FirebaseUrlShortenerGateway_Factory(firebaseDynamicLinksProvider);
  }

  /**
   * This method is static, so a caller that already holds the dependency can build a gateway
   * without a Provider, and each call returns a new object.
   */
  public static FirebaseUrlShortenerGateway newInstance(IFirebaseDynamicLinksProvider firebaseDynamicLinksProvider) {
    return new FirebaseUrlShortenerGateway(firebaseDynamicLinksProvider);
  }
}
