/*
 * Builds IdentifyFinishedListener instances for the dependency injector. get() calls the
 * constructor with one value from each of the four providers. It then hands the new object to the
 * members injector, which sets the same four fields again from the providers. create is a static
 * shortcut for the constructor.
 */
package com.norvavo.android.logic;

import com.norvavo.android.auth.AuthStorage;
import com.norvavo.android.navigation.NavigationCenter;
import com.norvavo.android.protocol.ApiResponseCache;
import com.norvavo.android.session.LoginHandler;

import ext.dagger.Factory;
import ext.dagger.MembersInjector;
import ext.javax.inject.Provider;

public final class IdentifyFinishedListener$$Factory implements Factory<IdentifyFinishedListener> {
  /**
   * Fills the listener's fields after construction; see get().
   */
  private final MembersInjector<IdentifyFinishedListener> membersInjector;
  private final Provider<NavigationCenter> navigationCenterProvider;
  private final Provider<ApiResponseCache> apiResponseCacheProvider;
  private final Provider<AuthStorage> authStorageProvider;
  private final Provider<LoginHandler> loginHandlerProvider;

  public IdentifyFinishedListener$$Factory(MembersInjector<IdentifyFinishedListener> membersInjector,
                                           Provider<NavigationCenter> navigationCenterProvider,
                                           Provider<ApiResponseCache> apiResponseCacheProvider,
                                           Provider<AuthStorage> authStorageProvider,
                                           Provider<LoginHandler> loginHandlerProvider) {
    this.membersInjector = membersInjector;
    this.navigationCenterProvider = navigationCenterProvider;
    this.apiResponseCacheProvider = apiResponseCacheProvider;
    this.authStorageProvider = authStorageProvider;
    this.loginHandlerProvider = loginHandlerProvider;
  }

  @Override
  public IdentifyFinishedListener get() {
    // Each provider is called once here, in constructor-argument order: navigation center,
    // response cache, auth storage, login handler.
    IdentifyFinishedListener instance = new IdentifyFinishedListener(navigationCenterProvider.get(), apiResponseCacheProvider.get(), authStorageProvider.get(), loginHandlerProvider.get());
    // This runs after construction, so whatever the members injector supplies replaces the values
    // passed to the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Takes the same arguments in the same order as the constructor and only wraps them.
   */
  public static Factory<IdentifyFinishedListener> create(MembersInjector<IdentifyFinishedListener> membersInjector,
                                                         Provider<NavigationCenter> navigationCenterProvider,
                                                         Provider<ApiResponseCache> apiResponseCacheProvider,
                                                         Provider<AuthStorage> authStorageProvider,
                                                         Provider<LoginHandler> loginHandlerProvider) {
    return new IdentifyFinishedListener$$Factory(membersInjector, navigationCenterProvider, apiResponseCacheProvider, authStorageProvider, loginHandlerProvider);
  }
}
