/*
 * Dagger factory that builds FeatureDiscoveryStore from a Context provider; create wraps the
 * provider and get resolves it and passes it to newInstance.
 */
package de.caldetix.yana.internal.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureDiscoveryStore_Factory implements Factory<FeatureDiscoveryStore> {
  private final Provider<Context> contextProvider;

  public FeatureDiscoveryStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureDiscoveryStore get() {
    // Resolves the Context and builds a new FeatureDiscoveryStore on every call; nothing is cached
    // here.
    return newInstance(contextProvider.get());
  }

  public static FeatureDiscoveryStore_Factory create(Provider<Context> contextProvider) {
    return new FeatureDiscoveryStore_Factory(contextProvider);
  }

  public static FeatureDiscoveryStore newInstance(Context context) {
    return new FeatureDiscoveryStore(context);
  }
}
