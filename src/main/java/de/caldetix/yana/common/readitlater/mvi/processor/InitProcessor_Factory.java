/*
 * Hands out InitProcessor objects, which need no dependencies. create() returns one shared factory
 * held in a lazily initialised holder class, while get() and newInstance build a new processor on
 * every call.
 */
package de.caldetix.yana.common.readitlater.mvi.processor;

import dagger.internal.Factory;

public final class InitProcessor_Factory implements Factory<InitProcessor> {
  @Override
  public InitProcessor get() {
    return newInstance();
  }

  public static InitProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InitProcessor newInstance() {
    return new InitProcessor();
  }

  private static final class InstanceHolder {
    private static final InitProcessor_Factory INSTANCE = new InitProcessor_Factory();
  }
}
