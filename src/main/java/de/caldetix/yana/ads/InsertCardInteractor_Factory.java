/*
 * Creates InsertCardInteractor objects, which need no dependencies, through a single shared
 * factory.
 */
package de.caldetix.yana.ads;

import dagger.internal.Factory;

public final class InsertCardInteractor_Factory implements Factory<InsertCardInteractor> {
  @Override
  public InsertCardInteractor get() {
    return newInstance();
  }

  public static InsertCardInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsertCardInteractor newInstance() {
    return new InsertCardInteractor();
  }

  /**
   * Class loading creates INSTANCE once, on the first call to create, so all callers share one
   * factory.
   */
  private static final class InstanceHolder {
    private static final InsertCardInteractor_Factory INSTANCE = new InsertCardInteractor_Factory();
  }
}
