/*
 * Builds UserAgentInterceptor objects for Dagger. The factory holds a user agent provider and, on
 * get(), resolves it and passes the result to newInstance(), which calls the constructor.
 */
package de.caldetix.yana.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAgentInterceptor_Factory implements Factory<UserAgentInterceptor> {
  private final Provider<IUserAgentProvider> userAgentProvider;

  public UserAgentInterceptor_Factory(Provider<IUserAgentProvider> userAgentProvider) {
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    // The user agent provider is looked up on every call rather than cached in this factory.
    return newInstance(userAgentProvider.get());
  }

  public static UserAgentInterceptor_Factory create(
      Provider<IUserAgentProvider> userAgentProvider) {
    return new UserAgentInterceptor_Factory(userAgentProvider);
  }

  public static UserAgentInterceptor newInstance(IUserAgentProvider userAgentProvider) {
    return new UserAgentInterceptor(userAgentProvider);
  }
}
