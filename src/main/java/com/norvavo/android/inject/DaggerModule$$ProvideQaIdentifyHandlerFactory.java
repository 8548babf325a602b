/*
 * Supplies IdentifyHandler instances by calling DaggerModule.provideQaIdentifyHandler on each get,
 * failing with NullPointerException if it returns null.
 */
package com.norvavo.android.inject;

import com.norvavo.android.logic.IdentifyHandler;

import ext.dagger.Factory;

public final class DaggerModule$$ProvideQaIdentifyHandlerFactory implements Factory<IdentifyHandler> {
  private final DaggerModule module;

  public DaggerModule$$ProvideQaIdentifyHandlerFactory(DaggerModule module) {
    this.module = module;
  }

  @Override public IdentifyHandler get() {  
    // Nothing is cached, so each call yields a new IdentifyHandler.
    IdentifyHandler handler = module.provideQaIdentifyHandler();
    if (handler == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return handler;
  }

  public static Factory<IdentifyHandler> create(DaggerModule module) {
    return new DaggerModule$$ProvideQaIdentifyHandlerFactory(module);
  }
}
