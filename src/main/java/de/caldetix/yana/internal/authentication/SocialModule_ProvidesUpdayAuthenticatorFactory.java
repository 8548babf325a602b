/*
 * Supplies the IUpdayAuthenticator binding by taking a concrete UpdayAuthenticator from its
 * Provider and passing it through SocialModule.providesUpdayAuthenticator, which exposes it as the
 * interface; each get() asks the Provider again.
 */
package de.caldetix.yana.internal.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.authentication.interfaces.IUpdayAuthenticator;

import javax.inject.Provider;

public final class SocialModule_ProvidesUpdayAuthenticatorFactory implements Factory<IUpdayAuthenticator> {
  private final SocialModule module;

  private final Provider<UpdayAuthenticator> updayAuthenticatorProvider;

  public SocialModule_ProvidesUpdayAuthenticatorFactory(SocialModule module,
      Provider<UpdayAuthenticator> updayAuthenticatorProvider) {
    this.module = module;
    this.updayAuthenticatorProvider = updayAuthenticatorProvider;
  }

  @Override
  public IUpdayAuthenticator get() {
    return providesUpdayAuthenticator(module, updayAuthenticatorProvider.get());
  }

  public static SocialModule_ProvidesUpdayAuthenticatorFactory create(SocialModule module,
      Provider<UpdayAuthenticator> updayAuthenticatorProvider) {
    return new SocialModule_ProvidesUpdayAuthenticatorFactory(module, updayAuthenticatorProvider);
  }

  /**
   * The argument is typed Object and cast back to UpdayAuthenticator, so a value of any other type
   * fails here with a ClassCastException before the module is called.
   */
  public static IUpdayAuthenticator providesUpdayAuthenticator(SocialModule instance,
      Object updayAuthenticator) {
    // A null result from the module method is rejected with a NullPointerException instead of
    // being handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdayAuthenticator((UpdayAuthenticator) updayAuthenticator));
  }
}
