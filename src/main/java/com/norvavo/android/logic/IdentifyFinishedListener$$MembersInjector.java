/*
 * Sets the four package-private dependency fields of an existing IdentifyFinishedListener from
 * providers. The factory calls injectMembers right after constructing a listener, so the values
 * written here overwrite those given to the constructor.
 */
package com.norvavo.android.logic;

import com.norvavo.android.auth.AuthStorage;
import com.norvavo.android.navigation.NavigationCenter;
import com.norvavo.android.protocol.ApiResponseCache;
import com.norvavo.android.session.LoginHandler;

import ext.dagger.MembersInjector;
import ext.javax.inject.Provider;

public final class IdentifyFinishedListener$$MembersInjector implements MembersInjector<IdentifyFinishedListener> {
  private final Provider<NavigationCenter> navigationCenterProvider;
  private final Provider<ApiResponseCache> apiResponseCacheProvider;
  private final Provider<AuthStorage> authStorageProvider;
  private final Provider<LoginHandler> loginHandlerProvider;

  public IdentifyFinishedListener$$MembersInjector(Provider<NavigationCenter> navigationCenterProvider,
                                                   Provider<ApiResponseCache> apiResponseCacheProvider,
                                                   Provider<AuthStorage> authStorageProvider,
                                                   Provider<LoginHandler> loginHandlerProvider) {
    this.navigationCenterProvider = navigationCenterProvider;
    this.apiResponseCacheProvider = apiResponseCacheProvider;
    this.authStorageProvider = authStorageProvider;
    this.loginHandlerProvider = loginHandlerProvider;
  }

  @Override
  public void injectMembers(IdentifyFinishedListener instance) {
    // A null instance is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot javax.inject members into a null reference");
    }
    // Each provider's get() is called once per injection, in field order: navigation center,
    // response cache, auth storage, then login handler.
    instance.navigationCenter = navigationCenterProvider.get();
    instance.apiResponseCache = apiResponseCacheProvider.get();
    instance.authStorage = authStorageProvider.get();
    instance.loginHandler = loginHandlerProvider.get();
  }

  /**
   * Static factory; the arguments go to the constructor unchanged and in the same order.
   */
  public static MembersInjector<IdentifyFinishedListener> create(Provider<NavigationCenter> navigationCenterProvider,
                                                                 Provider<ApiResponseCache> apiResponseCacheProvider,
                                                                 Provider<AuthStorage> authStorageProvider,
                                                                 Provider<LoginHandler> loginHandlerProvider) {
    return new IdentifyFinishedListener$$MembersInjector(navigationCenterProvider, apiResponseCacheProvider, authStorageProvider, loginHandlerProvider);
  }
}
