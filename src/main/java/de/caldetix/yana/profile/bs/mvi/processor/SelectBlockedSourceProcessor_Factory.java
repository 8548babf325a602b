/*
 * Supplies SelectBlockedSourceProcessor instances, which need no dependencies, so one shared
 * factory serves every caller of create.
 */
package de.caldetix.yana.profile.bs.mvi.processor;

import dagger.internal.Factory;

public final class SelectBlockedSourceProcessor_Factory implements Factory<SelectBlockedSourceProcessor> {
  @Override
  public SelectBlockedSourceProcessor get() {
    return newInstance();
  }

  public static SelectBlockedSourceProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectBlockedSourceProcessor newInstance() {
    return new SelectBlockedSourceProcessor();
  }

  /**
   * The factory has no fields, so one instance is held here. It is created on the first use of
   * create, and class initialization ensures it is built only once.
   */
  private static final class InstanceHolder {
    private static final SelectBlockedSourceProcessor_Factory INSTANCE = new SelectBlockedSourceProcessor_Factory();
  }
}
