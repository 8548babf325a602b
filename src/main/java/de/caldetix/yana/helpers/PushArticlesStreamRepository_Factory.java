/*
 * Dagger factory for PushArticlesStreamRepository, which needs no dependencies. Because of that,
 * create always hands back one shared factory.
 */
package de.caldetix.yana.helpers;

import dagger.internal.Factory;

public final class PushArticlesStreamRepository_Factory implements Factory<PushArticlesStreamRepository> {
  @Override
  public PushArticlesStreamRepository get() {
    // Returns a fresh repository on every call; the factory itself holds no instance.
    return newInstance();
  }

  public static PushArticlesStreamRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushArticlesStreamRepository newInstance() {
    return new PushArticlesStreamRepository();
  }

  /**
   * Holder idiom: the JVM initializes this class on the first create call, so the single factory
   * is built lazily and exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final PushArticlesStreamRepository_Factory INSTANCE = new PushArticlesStreamRepository_Factory();
  }
}
