/*
 * Wraps GoogleModule.providesGoogleSignInApi as a Dagger Factory; it needs only the module
 * instance, since that method takes no dependencies, and each get() asks the module again.
 */
package de.caldetix.yana.internal.authentication.google;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleModule_ProvidesGoogleSignInApiFactory implements Factory<GoogleSignInApi> {
  private final GoogleModule module;

  public GoogleModule_ProvidesGoogleSignInApiFactory(GoogleModule module) {
    this.module = module;
  }

  @Override
  public GoogleSignInApi get() {
    return providesGoogleSignInApi(module);
  }

  public static GoogleModule_ProvidesGoogleSignInApiFactory create(GoogleModule module) {
    return new GoogleModule_ProvidesGoogleSignInApiFactory(module);
  }

  public static GoogleSignInApi providesGoogleSignInApi(GoogleModule instance) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGoogleSignInApi());
  }
}
