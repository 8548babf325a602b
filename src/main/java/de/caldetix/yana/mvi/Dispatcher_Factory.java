/*
 * Creates a new Dispatcher on every get(). Having no dependencies, the factory is stateless, and
 * create() returns one lazily built shared instance.
 */
package de.caldetix.yana.mvi;

import dagger.internal.Factory;

public final class Dispatcher_Factory implements Factory<Dispatcher> {
  @Override
  public Dispatcher get() {
    return newInstance();
  }

  public static Dispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Dispatcher newInstance() {
    return new Dispatcher();
  }

  private static final class InstanceHolder {
    private static final Dispatcher_Factory INSTANCE = new Dispatcher_Factory();
  }
}
