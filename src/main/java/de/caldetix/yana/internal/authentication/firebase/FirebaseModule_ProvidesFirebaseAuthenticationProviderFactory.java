/*
 * Creates the IFirebaseAuthenticationProvider by taking a FirebaseAuth from its provider and
 * passing it to FirebaseModule.providesFirebaseAuthenticationProvider, which wraps it in a new
 * FirebaseAuthenticationProvider. The factory stores only the module and the FirebaseAuth source.
 * The order is always the same: fetch FirebaseAuth first, then build the wrapper around it.
 */
package de.caldetix.yana.internal.authentication.firebase;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.authentication.firebase.interfaces.IFirebaseAuthenticationProvider;

import javax.inject.Provider;

/**
 * The {@link Factory} implementation for Dagger for Firebase backed authentication.
 * It uses the {@link FirebaseAuth} as dependency.
 */
public final class FirebaseModule_ProvidesFirebaseAuthenticationProviderFactory
        implements Factory<IFirebaseAuthenticationProvider> {
  private final FirebaseModule module;

  private final Provider<FirebaseAuth> authenticationProvider;

  public FirebaseModule_ProvidesFirebaseAuthenticationProviderFactory(
      FirebaseModule module, Provider<FirebaseAuth> authenticationProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public IFirebaseAuthenticationProvider get() {
    // Each call builds a new wrapper, because the module method constructs one every time and this
    // factory does not cache it.
    return providesFirebaseAuthenticationProvider(module, authenticationProvider.get());
  }

  public static FirebaseModule_ProvidesFirebaseAuthenticationProviderFactory create(
      FirebaseModule module, Provider<FirebaseAuth> authenticationProvider) {
    return new FirebaseModule_ProvidesFirebaseAuthenticationProviderFactory(module, authenticationProvider);
  }

  public static IFirebaseAuthenticationProvider providesFirebaseAuthenticationProvider(
      FirebaseModule instance, FirebaseAuth authentication) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseAuthenticationProvider(authentication));
  }
}
