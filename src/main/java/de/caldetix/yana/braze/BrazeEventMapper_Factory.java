/*
 * Supplies BrazeEventMapper objects that need no dependencies; one shared factory serves all
 * callers, while each get() builds a new mapper.
 */
package de.caldetix.yana.braze;

import dagger.internal.Factory;

public final class BrazeEventMapper_Factory implements Factory<BrazeEventMapper> {
  @Override
  public BrazeEventMapper get() {
    return newInstance();
  }

  public static BrazeEventMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrazeEventMapper newInstance() {
    return new BrazeEventMapper();
  }

  private static final class InstanceHolder {
    private static final BrazeEventMapper_Factory INSTANCE = new BrazeEventMapper_Factory();
  }
}
