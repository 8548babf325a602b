/*
 * Fills the context and uiHandler fields of an already constructed LoginHandler from two
 * providers.
 */
package com.norvavo.android.session;

import android.content.Context;
import android.os.Handler;

import ext.dagger.MembersInjector;
import ext.javax.inject.Provider;

public final class LoginHandler$$MembersInjector implements MembersInjector<LoginHandler> {
  private final Provider<Context> contextProvider;
  private final Provider<Handler> uiHandlerProvider;

  public LoginHandler$$MembersInjector(
      Provider<Context> contextProvider,
      Provider<Handler> uiHandlerProvider) {
    this.contextProvider = contextProvider;
    this.uiHandlerProvider = uiHandlerProvider;
  }

  @Override
  public void injectMembers(LoginHandler instance) {
    // A null target fails at once with NullPointerException, before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot javax.inject members into a null reference");
    }
    instance.context = contextProvider.get();
    // This replaces the uiHandler set by the constructor, so this provider's handler is the one
    // that login results are posted to.
    instance.uiHandler = uiHandlerProvider.get();
  }

  public static MembersInjector<LoginHandler> create(
      Provider<Context> contextProvider,
      Provider<Handler> uiHandlerProvider) {    
    return new LoginHandler$$MembersInjector(
        contextProvider,
        uiHandlerProvider);
  }
}
