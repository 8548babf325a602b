/*
 * Builds LoginHandler instances for the dependency injector. get creates one through the
 * constructor, with a client, an executor and a UI handler from its providers. It then passes the
 * instance to the members injector to fill its fields. Each get call queries every provider again
 * and returns a new instance.
 */
package com.norvavo.android.session;

import android.os.Handler;

import com.norvavo.android.executors.SdkExecutor;
import com.norvavo.android.logic.Client;

import ext.dagger.Factory;
import ext.dagger.MembersInjector;
import ext.javax.inject.Provider;

public final class LoginHandler$$Factory implements Factory<LoginHandler> {
  private final MembersInjector<LoginHandler> loginHandlerMembersInjector;
  private final Provider<Client> clientProvider;
  private final Provider<SdkExecutor> applauseExecutorProvider;
  private final Provider<Handler> uiHandlerProvider;

  public LoginHandler$$Factory(
      MembersInjector<LoginHandler> loginHandlerMembersInjector,
      Provider<Client> clientProvider,
      Provider<SdkExecutor> applauseExecutorProvider,
      Provider<Handler> uiHandlerProvider) {
    this.loginHandlerMembersInjector = loginHandlerMembersInjector;
    this.clientProvider = clientProvider;
    this.applauseExecutorProvider = applauseExecutorProvider;
    this.uiHandlerProvider = uiHandlerProvider;
  }

  @Override
  public LoginHandler get() {
    // Construction has to come first because member injection needs an existing instance. Member
    // injection then overwrites uiHandler with the value from its own provider.
    LoginHandler instance = new LoginHandler(
        clientProvider.get(), applauseExecutorProvider.get(), uiHandlerProvider.get());
    loginHandlerMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * This static entry point only wraps the four arguments in a new factory.
   */
  public static Factory<LoginHandler> create(
      MembersInjector<LoginHandler> loginHandlerMembersInjector,
      Provider<Client> clientProvider,
      Provider<SdkExecutor> applauseExecutorProvider,
      Provider<Handler> uiHandlerProvider) {    
    return new LoginHandler$$Factory(
        loginHandlerMembersInjector,
        clientProvider,
        applauseExecutorProvider,
        uiHandlerProvider);
  }
}
