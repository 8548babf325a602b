/*
 * Injection adapter for the login dialog: it fills the base dialog's fields through the supertype
 * injector, then sets the login handler from its provider.
 */
package com.norvavo.android.dialog;

import com.norvavo.android.session.LoginHandler;

import ext.dagger.MembersInjector;
import ext.javax.inject.Provider;

public final class LoginDialog$$MembersInjector implements MembersInjector<LoginDialog>{
  private final MembersInjector<ApplauseDialog> supertypeInjector;
  private final Provider<LoginHandler> loginHandlerProvider;

  public LoginDialog$$MembersInjector(MembersInjector<ApplauseDialog> supertypeInjector,
      Provider<LoginHandler> loginHandlerProvider) {    
    this.supertypeInjector = supertypeInjector;    
    this.loginHandlerProvider = loginHandlerProvider;
  }

  @Override
  public void injectMembers(LoginDialog instance) {
    // A null instance fails fast with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot javax.inject members into a null reference");
    }
    // The supertype runs first, so the base fields are in place before the subclass field; each
    // call asks the provider for a handler.
    supertypeInjector.injectMembers(instance);
    instance.loginHandler = loginHandlerProvider.get();
  }

  public static MembersInjector<LoginDialog> create(MembersInjector<ApplauseDialog> supertypeInjector,
      Provider<LoginHandler> loginHandlerProvider) {
    return new LoginDialog$$MembersInjector(supertypeInjector, loginHandlerProvider);
  }
}
