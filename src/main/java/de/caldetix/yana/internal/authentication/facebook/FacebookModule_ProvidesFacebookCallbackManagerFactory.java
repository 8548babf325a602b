/*
 * Dagger factory that obtains the Facebook CallbackManager from FacebookModule, throwing
 * NullPointerException if the module returns null.
 */
package de.caldetix.yana.internal.authentication.facebook;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FacebookModule_ProvidesFacebookCallbackManagerFactory implements Factory<CallbackManager> {
  private final FacebookModule module;

  public FacebookModule_ProvidesFacebookCallbackManagerFactory(FacebookModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    // Each get calls the module again, and the module creates a new manager on every call, so this
    // factory caches nothing.
    return providesFacebookCallbackManager(module);
  }

  public static FacebookModule_ProvidesFacebookCallbackManagerFactory create(FacebookModule module) {
    return new FacebookModule_ProvidesFacebookCallbackManagerFactory(module);
  }

  public static CallbackManager providesFacebookCallbackManager(FacebookModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFacebookCallbackManager());
  }
}
