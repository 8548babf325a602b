/*
 * Produces a new OpenMyNewsProcessor on every get(). With no dependencies the factory is
 * stateless, so create() always returns one shared instance.
 */
package de.caldetix.yana.main.tab.processors;

import dagger.internal.Factory;

public final class OpenMyNewsProcessor_Factory implements Factory<OpenMyNewsProcessor> {
  @Override
  public OpenMyNewsProcessor get() {
    return newInstance();
  }

  public static OpenMyNewsProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenMyNewsProcessor newInstance() {
    return new OpenMyNewsProcessor();
  }

  /**
   * Class initialization builds INSTANCE once, when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final OpenMyNewsProcessor_Factory INSTANCE = new OpenMyNewsProcessor_Factory();
  }
}
