/*
 * Supplies Client instances by calling DaggerModule.provideClient on each get and rejecting a null
 * result with NullPointerException.
 */
package com.norvavo.android.inject;

import com.norvavo.android.logic.Client;

import ext.dagger.Factory;

public final class DaggerModule$$ProvideClientFactory implements Factory<Client> {
  private final DaggerModule module;

  public DaggerModule$$ProvideClientFactory(DaggerModule module) {
    this.module = module;
  }

  @Override public Client get() {  
    // No caching here: every call constructs a new Client.
    Client client = module.provideClient();
    if (client == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return client;
  }

  public static Factory<Client> create(DaggerModule module) {
    return new DaggerModule$$ProvideClientFactory(module);
  }
}
