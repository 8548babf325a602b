/*
 * Hands out the FirebaseDynamicLinks entry point by calling
 * FirebaseModule.provideFirebaseDynamicLinks. That method takes no dependencies, so the factory
 * holds only the module.
 */
package de.caldetix.yana.internal.authentication.firebase;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The {@link Factory} implementation for Dagger for firebase dynamic links.
 */
public final class FirebaseModule_ProvideFirebaseDynamicLinksFactory implements Factory<FirebaseDynamicLinks> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirebaseDynamicLinksFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseDynamicLinks get() {
    // Nothing is cached; each call runs the module method again.
    return provideFirebaseDynamicLinks(module);
  }

  public static FirebaseModule_ProvideFirebaseDynamicLinksFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebaseDynamicLinksFactory(module);
  }

  public static FirebaseDynamicLinks provideFirebaseDynamicLinks(FirebaseModule instance) {
    // A null from the module raises a NullPointerException here instead of being returned to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseDynamicLinks());
  }
}
