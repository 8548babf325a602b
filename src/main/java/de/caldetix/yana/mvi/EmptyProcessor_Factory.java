/*
 * Hands out a new EmptyProcessor on each get(). The factory keeps no state, so create() always
 * returns the single instance held in InstanceHolder.
 */
package de.caldetix.yana.mvi;

import dagger.internal.Factory;

public final class EmptyProcessor_Factory implements Factory<EmptyProcessor> {
  @Override
  public EmptyProcessor get() {
    return newInstance();
  }

  public static EmptyProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyProcessor newInstance() {
    return new EmptyProcessor();
  }

  private static final class InstanceHolder {
    private static final EmptyProcessor_Factory INSTANCE = new EmptyProcessor_Factory();
  }
}
