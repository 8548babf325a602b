/*
 * Exposes a SocialUserProvider as an IItemProvider<SocialUser> through
 * StoreProviderModule.provideSocialUserProvider. get() resolves the concrete provider from its
 * Provider and calls the static method, which asks the module and rejects a null result.
 */
package de.caldetix.yana.common.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.beans.SocialUser;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;

import javax.inject.Provider;

public final class StoreProviderModule_ProvideSocialUserProviderFactory implements Factory<IItemProvider<SocialUser>> {
  private final StoreProviderModule module;

  private final Provider<SocialUserProvider> providerProvider;

  public StoreProviderModule_ProvideSocialUserProviderFactory(StoreProviderModule module,
      Provider<SocialUserProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public IItemProvider<SocialUser> get() {
    // The concrete provider is fetched on each call. Whether it is shared depends on its own
    // binding.
    return provideSocialUserProvider(module, providerProvider.get());
  }

  public static StoreProviderModule_ProvideSocialUserProviderFactory create(
      StoreProviderModule module, Provider<SocialUserProvider> providerProvider) {
    return new StoreProviderModule_ProvideSocialUserProviderFactory(module, providerProvider);
  }

  public static IItemProvider<SocialUser> provideSocialUserProvider(StoreProviderModule instance,
      SocialUserProvider provider) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialUserProvider(provider));
  }
}
