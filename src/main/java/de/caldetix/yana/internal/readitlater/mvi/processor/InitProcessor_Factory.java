/*
 * Supplies InitProcessor, which takes no dependencies. The factory is a stateless singleton, while
 * get builds a new processor per call.
 */
package de.caldetix.yana.internal.readitlater.mvi.processor;

import dagger.internal.Factory;

public final class InitProcessor_Factory implements Factory<InitProcessor> {
  private static final InitProcessor_Factory INSTANCE = new InitProcessor_Factory();

  @Override
  public InitProcessor get() {
    return new InitProcessor();
  }

  public static InitProcessor_Factory create() {
    return INSTANCE;
  }
}
