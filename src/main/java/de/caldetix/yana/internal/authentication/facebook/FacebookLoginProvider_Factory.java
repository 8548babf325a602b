/*
 * Dagger factory that builds a new FacebookLoginProvider on each get call. It uses a callback
 * manager, an SDK wrapper, a token provider and a scheduler provider, each taken from its own
 * Provider at that moment. create wraps the four providers, and newInstance calls the constructor
 * directly with ready values. Nothing is cached in this factory.
 */
package de.caldetix.yana.internal.authentication.facebook;

import com.facebook.CallbackManager;

import dagger.internal.Factory;

import de.caldetix.yana.internal.authentication.facebook.interfaces.IFacebookAccessTokenProvider;
import de.caldetix.yana.internal.authentication.facebook.interfaces.IFacebookSdkProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class FacebookLoginProvider_Factory implements Factory<FacebookLoginProvider> {
  /**
   * Each field holds a Provider rather than a value, so lookups happen only when get runs.
   */
  private final Provider<CallbackManager> callbackManagerProvider;

  private final Provider<IFacebookSdkProvider> sdkProvider;

  private final Provider<IFacebookAccessTokenProvider> tokenProvider;

  private final Provider<ISchedulerProvider> schedulersProvider;

  public FacebookLoginProvider_Factory(Provider<CallbackManager> callbackManagerProvider,
      Provider<IFacebookSdkProvider> sdkProvider,
      Provider<IFacebookAccessTokenProvider> tokenProvider,
      Provider<ISchedulerProvider> schedulersProvider) {
    this.callbackManagerProvider = callbackManagerProvider;
    this.sdkProvider = sdkProvider;
    this.tokenProvider = tokenProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public FacebookLoginProvider get() {
    // Arguments follow the constructor's order: callback manager, SDK, token provider, schedulers.
    return newInstance(
        callbackManagerProvider.get(),
        sdkProvider.get(),
        tokenProvider.get(),
        schedulersProvider.get());
  }

  public static FacebookLoginProvider_Factory create(
      Provider<CallbackManager> callbackManagerProvider,
      Provider<IFacebookSdkProvider> sdkProvider,
      Provider<IFacebookAccessTokenProvider> tokenProvider,
      Provider<ISchedulerProvider> schedulersProvider) {
    return new FacebookLoginProvider_Factory(
        callbackManagerProvider,
        sdkProvider,
        tokenProvider,
        schedulersProvider);
  }

  /**
   * Passes the values straight to the constructor, with no null checks.
   */
  public static FacebookLoginProvider newInstance(CallbackManager callbackManager,
      IFacebookSdkProvider sdk, IFacebookAccessTokenProvider tokenProvider,
      ISchedulerProvider schedulers) {
    return new FacebookLoginProvider(callbackManager, sdk, tokenProvider, schedulers);
  }
}
