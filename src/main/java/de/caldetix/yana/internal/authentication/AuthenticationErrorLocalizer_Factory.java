/*
 * Builds AuthenticationErrorLocalizer from a resource provider, resolving it on every get(), so
 * each call returns a new localizer.
 */
package de.caldetix.yana.internal.authentication;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

public final class AuthenticationErrorLocalizer_Factory implements Factory<AuthenticationErrorLocalizer> {
  private final Provider<IResourceProvider> resourceProvider;

  public AuthenticationErrorLocalizer_Factory(Provider<IResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AuthenticationErrorLocalizer get() {
    return newInstance(resourceProvider.get());
  }

  /**
   * Wraps the given Provider in a new factory, like the constructor.
   */
  public static AuthenticationErrorLocalizer_Factory create(Provider<IResourceProvider> resourceProvider) {
    return new AuthenticationErrorLocalizer_Factory(resourceProvider);
  }

  /**
   * Builds a localizer from a resource provider already in hand, without the Provider.
   */
  public static AuthenticationErrorLocalizer newInstance(IResourceProvider resourceProvider) {
    return new AuthenticationErrorLocalizer(resourceProvider);
  }
}
