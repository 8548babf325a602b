/*
 * Produces InfonlineSessionProxy objects with no constructor arguments; create() always returns
 * the same lazily built factory, while each get() makes a new proxy.
 */
package de.caldetix.yana.audiance.infonline;

import dagger.internal.Factory;

public final class InfonlineSessionProxy_Factory implements Factory<InfonlineSessionProxy> {
  @Override
  public InfonlineSessionProxy get() {
    return newInstance();
  }

  public static InfonlineSessionProxy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InfonlineSessionProxy newInstance() {
    return new InfonlineSessionProxy();
  }

  private static final class InstanceHolder {
    /**
     * The holder class puts off building the factory until create() first touches it.
     */
    private static final InfonlineSessionProxy_Factory INSTANCE = new InfonlineSessionProxy_Factory();
  }
}
