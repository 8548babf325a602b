/*
 * Supplies Dagger with PushArticlesStreamRepository objects, which take no dependencies.
 */
package de.caldetix.yana.internal.advertisement.helpers;

import dagger.internal.Factory;

public final class PushArticlesStreamRepository_Factory
    implements Factory<PushArticlesStreamRepository> {
  /**
   * This factory holds no state, so create always returns this one object, while get still builds
   * a new repository on each call.
   */
  private static final PushArticlesStreamRepository_Factory INSTANCE =
      new PushArticlesStreamRepository_Factory();

  @Override
  public PushArticlesStreamRepository get() {
    return new PushArticlesStreamRepository();
  }

  public static PushArticlesStreamRepository_Factory create() {
    return INSTANCE;
  }
}
