/*
 * Binds the injected RemoteBlacklistedSourcesProvider as the IItemProvider of Source. get() pulls
 * one instance from the stored Provider and passes it to the static
 * provideRemoteBlacklistedSources. That method calls the module with the instance and then returns
 * the same argument after a null check.
 */
package de.caldetix.yana.internal.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.beans.Source;

import javax.inject.Provider;

public final class StoreProviderModule_ProvideRemoteBlacklistedSourcesFactory implements Factory<IItemProvider<Source>> {
  private final StoreProviderModule module;

  private final Provider<RemoteBlacklistedSourcesProvider> remoteBlacklistedSourcesProvider;

  public StoreProviderModule_ProvideRemoteBlacklistedSourcesFactory(StoreProviderModule module, Provider<RemoteBlacklistedSourcesProvider> remoteBlacklistedSourcesProvider) {
    this.module = module;
    this.remoteBlacklistedSourcesProvider = remoteBlacklistedSourcesProvider;
  }

  @Override
  public IItemProvider<Source> get() {
    // The instance is looked up fresh on each call; whether it is reused depends on how
    // RemoteBlacklistedSourcesProvider is bound.
    return provideRemoteBlacklistedSources(module, remoteBlacklistedSourcesProvider.get());
  }

  public static StoreProviderModule_ProvideRemoteBlacklistedSourcesFactory create(StoreProviderModule module, Provider<RemoteBlacklistedSourcesProvider> remoteBlacklistedSourcesProvider) {
    return new StoreProviderModule_ProvideRemoteBlacklistedSourcesFactory(module, remoteBlacklistedSourcesProvider);
  }

  public static IItemProvider<Source> provideRemoteBlacklistedSources(StoreProviderModule instance, RemoteBlacklistedSourcesProvider sourceProvider) {
    // The module hands back the given provider, so that one is returned.
    instance.provideRemoteBlacklistedSources(sourceProvider);
    // The null check applies to the argument rather than to the module's return value, so a null
    // injected provider raises NullPointerException here.
    return Preconditions.checkNotNull(sourceProvider, "Cannot return null from a non-@Nullable @Provides method");
  }
}
