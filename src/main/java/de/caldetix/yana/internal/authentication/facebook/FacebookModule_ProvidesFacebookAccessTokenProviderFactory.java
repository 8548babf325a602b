/*
 * Dagger factory for the module's access token provider binding: each get calls the module method
 * and rejects a null result. The module method takes no arguments, so the only state held is the
 * module instance.
 */
package de.caldetix.yana.internal.authentication.facebook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.authentication.facebook.interfaces.IFacebookAccessTokenProvider;

public final class FacebookModule_ProvidesFacebookAccessTokenProviderFactory implements Factory<IFacebookAccessTokenProvider> {
  private final FacebookModule module;

  public FacebookModule_ProvidesFacebookAccessTokenProviderFactory(FacebookModule module) {
    this.module = module;
  }

  @Override
  public IFacebookAccessTokenProvider get() {
    return providesFacebookAccessTokenProvider(module);
  }

  public static FacebookModule_ProvidesFacebookAccessTokenProviderFactory create(
      FacebookModule module) {
    return new FacebookModule_ProvidesFacebookAccessTokenProviderFactory(module);
  }

  public static IFacebookAccessTokenProvider providesFacebookAccessTokenProvider(
      FacebookModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesFacebookAccessTokenProvider());
  }
}
