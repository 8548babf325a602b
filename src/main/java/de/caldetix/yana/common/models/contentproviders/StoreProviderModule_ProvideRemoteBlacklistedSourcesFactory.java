/*
 * Exposes an already-built RemoteBlacklistedSourcesProvider as an IItemProvider<Source> by passing
 * it through StoreProviderModule.provideRemoteBlacklistedSources. get() resolves the single
 * Provider and calls the static method. That method calls the module and rejects a null result.
 */
package de.caldetix.yana.common.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;

import javax.inject.Provider;

public final class StoreProviderModule_ProvideRemoteBlacklistedSourcesFactory implements Factory<IItemProvider<Source>> {
  private final StoreProviderModule module;

  private final Provider<RemoteBlacklistedSourcesProvider> providerProvider;

  public StoreProviderModule_ProvideRemoteBlacklistedSourcesFactory(StoreProviderModule module,
      Provider<RemoteBlacklistedSourcesProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public IItemProvider<Source> get() {
    // The concrete provider comes from its own Provider on each call. Reuse depends on that
    // binding's scope.
    return provideRemoteBlacklistedSources(module, providerProvider.get());
  }

  public static StoreProviderModule_ProvideRemoteBlacklistedSourcesFactory create(
      StoreProviderModule module, Provider<RemoteBlacklistedSourcesProvider> providerProvider) {
    return new StoreProviderModule_ProvideRemoteBlacklistedSourcesFactory(module, providerProvider);
  }

  public static IItemProvider<Source> provideRemoteBlacklistedSources(StoreProviderModule instance,
      RemoteBlacklistedSourcesProvider provider) {
    // A null returned by the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteBlacklistedSources(provider));
  }
}
