/*
 * Hands out InsertCardInteractor objects, which need no dependencies.
 */
package de.caldetix.yana.internal.advertisement;

import dagger.internal.Factory;

public final class InsertCardInteractor_Factory implements Factory<InsertCardInteractor> {
  /**
   * The factory holds no state, so one shared instance serves every caller of create().
   */
  private static final InsertCardInteractor_Factory INSTANCE = new InsertCardInteractor_Factory();

  @Override
  public InsertCardInteractor get() {
    return new InsertCardInteractor();
  }

  public static InsertCardInteractor_Factory create() {
    return INSTANCE;
  }
}
