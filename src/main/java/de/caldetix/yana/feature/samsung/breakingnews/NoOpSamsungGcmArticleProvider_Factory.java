/*
 * Hands out NoOpSamsungGcmArticleProvider objects to Dagger. Because nothing is injected, a single
 * shared factory serves every create() call.
 */
package de.caldetix.yana.feature.samsung.breakingnews;

import dagger.internal.Factory;

public final class NoOpSamsungGcmArticleProvider_Factory
    implements Factory<NoOpSamsungGcmArticleProvider> {
  @Override
  public NoOpSamsungGcmArticleProvider get() {
    return newInstance();
  }

  public static NoOpSamsungGcmArticleProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpSamsungGcmArticleProvider newInstance() {
    return new NoOpSamsungGcmArticleProvider();
  }

  /**
   * The JVM initialises this holder on first access, which gives lazy, thread-safe creation of the
   * shared factory.
   */
  private static final class InstanceHolder {
    private static final NoOpSamsungGcmArticleProvider_Factory INSTANCE =
        new NoOpSamsungGcmArticleProvider_Factory();
  }
}
