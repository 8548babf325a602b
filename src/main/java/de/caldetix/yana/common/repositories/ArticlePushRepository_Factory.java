/*
 * Supplies ArticlePushRepository objects for Dagger through one shared factory instance, building
 * a fresh repository on every request.
 */
package de.caldetix.yana.common.repositories;

import dagger.internal.Factory;

public final class ArticlePushRepository_Factory implements Factory<ArticlePushRepository> {
  @Override
  public ArticlePushRepository get() {
    // Each call builds a new repository; this factory never caches an instance.
    return newInstance();
  }

  public static ArticlePushRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticlePushRepository newInstance() {
    return new ArticlePushRepository();
  }

  /**
   * Loaded only when create() first reads INSTANCE, so the JVM builds the single factory lazily
   * and exactly once.
   */
  private static final class InstanceHolder {
    private static final ArticlePushRepository_Factory INSTANCE = new ArticlePushRepository_Factory();
  }
}
