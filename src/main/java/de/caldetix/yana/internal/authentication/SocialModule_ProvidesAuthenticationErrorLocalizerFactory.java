/*
 * Wraps SocialModule.providesAuthenticationErrorLocalizer as a factory: each get() resolves the
 * localizer provider and passes the result through the module method.
 */
package de.caldetix.yana.internal.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialModule_ProvidesAuthenticationErrorLocalizerFactory implements Factory<IAuthenticationErrorLocalizer> {
  private final SocialModule module;

  private final Provider<AuthenticationErrorLocalizer> localizerProvider;

  public SocialModule_ProvidesAuthenticationErrorLocalizerFactory(SocialModule module,
      Provider<AuthenticationErrorLocalizer> localizerProvider) {
    this.module = module;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public IAuthenticationErrorLocalizer get() {
    return providesAuthenticationErrorLocalizer(module, localizerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the module and the provider in the same order.
   */
  public static SocialModule_ProvidesAuthenticationErrorLocalizerFactory create(SocialModule module,
      Provider<AuthenticationErrorLocalizer> localizerProvider) {
    return new SocialModule_ProvidesAuthenticationErrorLocalizerFactory(module, localizerProvider);
  }

  public static IAuthenticationErrorLocalizer providesAuthenticationErrorLocalizer(
      SocialModule instance, AuthenticationErrorLocalizer localizer) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null can't silently reach the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthenticationErrorLocalizer(localizer));
  }
}
