/*
 * Builds UserAgentProvider objects for Dagger from an Android Context provider, resolving the
 * Context on each get() and passing it to the constructor through newInstance().
 */
package de.caldetix.yana.network.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAgentProvider_Factory implements Factory<UserAgentProvider> {
  private final Provider<Context> contextProvider;

  public UserAgentProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserAgentProvider get() {
    // Which Context arrives here depends entirely on the bound provider; this factory adds no
    // scoping.
    return newInstance(contextProvider.get());
  }

  public static UserAgentProvider_Factory create(Provider<Context> contextProvider) {
    return new UserAgentProvider_Factory(contextProvider);
  }

  public static UserAgentProvider newInstance(Context contextProvider) {
    return new UserAgentProvider(contextProvider);
  }
}
