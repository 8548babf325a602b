/*
 * Supplies BixbyContentRefresher objects from one shared, lazily created factory; each get()
 * constructs a new refresher, since the class takes no dependencies.
 */
package de.caldetix.yana.bixby;

import dagger.internal.Factory;

public final class BixbyContentRefresher_Factory implements Factory<BixbyContentRefresher> {
  @Override
  public BixbyContentRefresher get() {
    return newInstance();
  }

  public static BixbyContentRefresher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BixbyContentRefresher newInstance() {
    return new BixbyContentRefresher();
  }

  private static final class InstanceHolder {
    /**
     * Initialized the first time InstanceHolder is accessed.
     */
    private static final BixbyContentRefresher_Factory INSTANCE = new BixbyContentRefresher_Factory();
  }
}
