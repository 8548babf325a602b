/*
 * Supplies the Session binding by resolving a Client through clientProvider and passing it to
 * DaggerModule.provideSession, which returns that client's active session; a null result becomes a
 * NullPointerException.
 */
package com.norvavo.android.inject;

import com.norvavo.android.logic.Client;
import com.norvavo.android.session.Session;

import ext.dagger.Factory;
import ext.javax.inject.Provider;

public final class DaggerModule$$ProvideSessionFactory implements Factory<Session> {
  private final DaggerModule module;
  private final Provider<Client> clientProvider;

  public DaggerModule$$ProvideSessionFactory(DaggerModule module, Provider<Client> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override public Session get() {  
    // The Client is resolved on every call; if the provider is unscoped, each call builds a fresh
    // Client whose active session is then returned.
    Session session = module.provideSession(clientProvider.get());
    if (session == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return session;
  }

  public static Factory<Session> create(DaggerModule module, Provider<Client> clientProvider) {
    return new DaggerModule$$ProvideSessionFactory(module, clientProvider);
  }
}
