/*
 * Creates a new StateStore on each get() call. The factory has no dependencies, so create()
 * returns a single instance kept in a lazy holder class.
 */
package de.caldetix.yana.mvi;

import dagger.internal.Factory;

public final class StateStore_Factory implements Factory<StateStore> {
  @Override
  public StateStore get() {
    return newInstance();
  }

  public static StateStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StateStore newInstance() {
    return new StateStore();
  }

  private static final class InstanceHolder {
    private static final StateStore_Factory INSTANCE = new StateStore_Factory();
  }
}
