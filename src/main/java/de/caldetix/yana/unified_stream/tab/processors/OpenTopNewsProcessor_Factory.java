/*
 * Creates OpenTopNewsProcessor objects for Dagger, each holding an InstantNewsUrlBase. The factory
 * stores a Provider for that value. get() resolves the provider and routes the result through
 * newInstance, which does the actual construction.
 */
package de.caldetix.yana.unified_stream.tab.processors;

import dagger.internal.Factory;

import de.caldetix.yana.common.instantnews.InstantNewsUrlBase;

import javax.inject.Provider;

public final class OpenTopNewsProcessor_Factory implements Factory<OpenTopNewsProcessor> {
  private final Provider<InstantNewsUrlBase> instantNewsUrlBaseProvider;

  public OpenTopNewsProcessor_Factory(Provider<InstantNewsUrlBase> instantNewsUrlBaseProvider) {
    this.instantNewsUrlBaseProvider = instantNewsUrlBaseProvider;
  }

  @Override
  public OpenTopNewsProcessor get() {
    // Resolving per call means each processor receives the InstantNewsUrlBase the provider returns
    // at that time.
    return newInstance(instantNewsUrlBaseProvider.get());
  }

  public static OpenTopNewsProcessor_Factory create(
      Provider<InstantNewsUrlBase> instantNewsUrlBaseProvider) {
    return new OpenTopNewsProcessor_Factory(instantNewsUrlBaseProvider);
  }

  public static OpenTopNewsProcessor newInstance(InstantNewsUrlBase instantNewsUrlBase) {
    return new OpenTopNewsProcessor(instantNewsUrlBase);
  }
}
