/*
 * Exposes FirebaseAuth to the graph by delegating to FirebaseModule.providesFirebaseAuth, which
 * fetches the SDK's default instance. A null result is rejected through checkNotNullFromProvides.
 */
package de.caldetix.yana.internal.authentication.firebase;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The {@link Factory} implementation for Dagger for the Firebase auth entry point.
 */
public final class FirebaseModule_ProvidesFirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final FirebaseModule module;

  public FirebaseModule_ProvidesFirebaseAuthFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    // Nothing is kept between calls; each get goes back to the module.
    return providesFirebaseAuth(module);
  }

  public static FirebaseModule_ProvidesFirebaseAuthFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvidesFirebaseAuthFactory(module);
  }

  public static FirebaseAuth providesFirebaseAuth(FirebaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseAuth());
  }
}
