/*
 * Builds GoogleLoginProvider instances for Dagger from four injected providers: an Android
 * Context, the Google sign-in API, a resource provider and schedulers. get() pulls one value from
 * each provider and hands them to newInstance, which calls the constructor. create() only stores
 * the providers and resolves nothing.
 */
package de.caldetix.yana.internal.authentication.google;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class GoogleLoginProvider_Factory implements Factory<GoogleLoginProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<GoogleSignInApi> apiProvider;

  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<ISchedulers> schedulerProvider;

  public GoogleLoginProvider_Factory(
      Provider<Context> contextProvider,
      Provider<GoogleSignInApi> apiProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<ISchedulers> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.resourceProvider = resourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GoogleLoginProvider get() {
    // Provider values are resolved on every call, left to right in argument order, and a new
    // GoogleLoginProvider is built each time. This factory keeps no instance of its own.
    return newInstance(
        contextProvider.get(), apiProvider.get(), resourceProvider.get(), schedulerProvider.get());
  }

  public static GoogleLoginProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<GoogleSignInApi> apiProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<ISchedulers> schedulerProvider) {
    return new GoogleLoginProvider_Factory(
        contextProvider, apiProvider, resourceProvider, schedulerProvider);
  }

  /**
   * Static path that skips the providers, so callers already holding the dependencies can
   * construct directly. The arguments reach the GoogleLoginProvider constructor in this same
   * order.
   */
  public static GoogleLoginProvider newInstance(
      Context context,
      GoogleSignInApi api,
      IResourceProvider resourceProvider,
      ISchedulers schedulerProvider) {
    return new GoogleLoginProvider(context, api, resourceProvider, schedulerProvider);
  }
}
