/*
 * Binds the injected SocialUserProvider as the IItemProvider of SocialUser. get() takes an
 * instance from the stored Provider, the static provideSocialUserProvider passes it through the
 * module, and the same instance comes back after a null check.
 */
package de.caldetix.yana.internal.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.beans.SocialUser;

import javax.inject.Provider;

public final class StoreProviderModule_ProvideSocialUserProviderFactory implements Factory<IItemProvider<SocialUser>> {
  private final StoreProviderModule module;

  private final Provider<SocialUserProvider> socialUserProvider;

  public StoreProviderModule_ProvideSocialUserProviderFactory(StoreProviderModule module, Provider<SocialUserProvider> socialUserProvider) {
    this.module = module;
    this.socialUserProvider = socialUserProvider;
  }

  @Override
  public IItemProvider<SocialUser> get() {
    // There is no caching; each get() asks the Provider anew.
    return provideSocialUserProvider(module, socialUserProvider.get());
  }

  public static StoreProviderModule_ProvideSocialUserProviderFactory create(StoreProviderModule module, Provider<SocialUserProvider> socialUserProvider) {
    return new StoreProviderModule_ProvideSocialUserProviderFactory(module, socialUserProvider);
  }

  public static IItemProvider<SocialUser> provideSocialUserProvider(StoreProviderModule instance, SocialUserProvider socialUserProvider) {
    // The module hands back the given provider, so that one is returned.
    instance.provideSocialUserProvider(socialUserProvider);
    // Only the injected argument is checked; a null argument makes this throw NullPointerException
    // with the message shown.
    return Preconditions.checkNotNull(socialUserProvider, "Cannot return null from a non-@Nullable @Provides method");
  }
}
