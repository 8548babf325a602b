/*
 * Dagger factory that builds YanaStorePreferences from a Moshi instance and an IDataStoreFactory.
 * The factory stores only providers and reads both dependencies at each get call, so each call
 * returns a new object; any scoping is applied by the component, not here.
 */
package de.caldetix.yana.internal.utils;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IDataStoreFactory;

import javax.inject.Provider;

public final class YanaStorePreferences_Factory implements Factory<YanaStorePreferences> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<IDataStoreFactory> factoryProvider;

  public YanaStorePreferences_Factory(Provider<Moshi> moshiProvider,
      Provider<IDataStoreFactory> factoryProvider) {
    this.moshiProvider = moshiProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public YanaStorePreferences get() {
    // Both providers are read at this point, not at construction, so a provider that yields new
    // values gives each instance its own dependencies.
    return newInstance(moshiProvider.get(), factoryProvider.get());
  }

  public static YanaStorePreferences_Factory create(Provider<Moshi> moshiProvider,
      Provider<IDataStoreFactory> factoryProvider) {
    return new YanaStorePreferences_Factory(moshiProvider, factoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers.
   */
  public static YanaStorePreferences newInstance(Moshi moshi, IDataStoreFactory factory) {
    return new YanaStorePreferences(moshi, factory);
  }
}
