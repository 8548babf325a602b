/*
 * Supplies FetchRegionsProcessor instances to a Dagger graph: create stores one provider per
 * constructor dependency, get resolves them and passes the values to newInstance, and newInstance
 * calls the constructor directly.
 */
package de.caldetix.yana.profile.local.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.profile.local.usecase.IGetLocalNewsRegionsUseCase;

import javax.inject.Provider;

public final class FetchRegionsProcessor_Factory implements Factory<FetchRegionsProcessor> {
  private final Provider<IPreferenceProvider> prefsProvider;

  private final Provider<IGetLocalNewsRegionsUseCase> getRegionsProvider;

  public FetchRegionsProcessor_Factory(Provider<IPreferenceProvider> prefsProvider,
      Provider<IGetLocalNewsRegionsUseCase> getRegionsProvider) {
    this.prefsProvider = prefsProvider;
    this.getRegionsProvider = getRegionsProvider;
  }

  @Override
  public FetchRegionsProcessor get() {
    // Both providers are queried on every call and a new processor is built each time; this
    // factory caches nothing, so any reuse depends on how the providers are scoped.
    return newInstance(prefsProvider.get(), getRegionsProvider.get());
  }

  public static FetchRegionsProcessor_Factory create(
      Provider<IPreferenceProvider> prefsProvider,
      Provider<IGetLocalNewsRegionsUseCase> getRegionsProvider) {
    return new FetchRegionsProcessor_Factory(prefsProvider, getRegionsProvider);
  }

  public static FetchRegionsProcessor newInstance(IPreferenceProvider prefs,
      IGetLocalNewsRegionsUseCase getRegions) {
    return new FetchRegionsProcessor(prefs, getRegions);
  }
}
