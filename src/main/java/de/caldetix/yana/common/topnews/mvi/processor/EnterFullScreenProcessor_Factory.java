/*
 * Dagger factory for the dependency-free EnterFullScreenProcessor; create() returns one shared
 * factory, and get() builds a new processor.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

public final class EnterFullScreenProcessor_Factory implements Factory<EnterFullScreenProcessor> {
  @Override
  public EnterFullScreenProcessor get() {
    return newInstance();
  }

  public static EnterFullScreenProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnterFullScreenProcessor newInstance() {
    return new EnterFullScreenProcessor();
  }

  /**
   * INSTANCE is created on first access to this holder and only once.
   */
  private static final class InstanceHolder {
    private static final EnterFullScreenProcessor_Factory INSTANCE =
        new EnterFullScreenProcessor_Factory();
  }
}
