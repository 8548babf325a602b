/*
 * Dagger factory that exposes FacebookSdkProvider under the IFacebookSdkProvider interface. It
 * passes an instance from its provider through FacebookModule.providesFacebookSdkProvider, which
 * returns it unchanged.
 */
package de.caldetix.yana.internal.authentication.facebook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.authentication.facebook.interfaces.IFacebookSdkProvider;

import javax.inject.Provider;

public final class FacebookModule_ProvidesFacebookSdkProviderFactory implements Factory<IFacebookSdkProvider> {
  private final FacebookModule module;

  private final Provider<FacebookSdkProvider> providerProvider;

  public FacebookModule_ProvidesFacebookSdkProviderFactory(FacebookModule module,
      Provider<FacebookSdkProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public IFacebookSdkProvider get() {
    // The concrete provider is fetched on every call, and the module only narrows its type, so
    // identity across calls follows providerProvider.
    return providesFacebookSdkProvider(module, providerProvider.get());
  }

  public static FacebookModule_ProvidesFacebookSdkProviderFactory create(FacebookModule module,
      Provider<FacebookSdkProvider> providerProvider) {
    return new FacebookModule_ProvidesFacebookSdkProviderFactory(module, providerProvider);
  }

  public static IFacebookSdkProvider providesFacebookSdkProvider(FacebookModule instance,
      FacebookSdkProvider provider) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesFacebookSdkProvider(provider));
  }
}
