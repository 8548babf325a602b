/*
 * Creates a new BreakingNewsOpenedProvider on every get(). The object needs no dependencies, so
 * one shared factory instance serves all callers.
 */
package de.caldetix.yana.common.services.article;

import dagger.internal.Factory;

public final class BreakingNewsOpenedProvider_Factory
    implements Factory<BreakingNewsOpenedProvider> {
  @Override
  public BreakingNewsOpenedProvider get() {
    return newInstance();
  }

  public static BreakingNewsOpenedProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BreakingNewsOpenedProvider newInstance() {
    return new BreakingNewsOpenedProvider();
  }

  /**
   * The JVM initializes this holder on first use of create(), so the shared factory is built once,
   * lazily.
   */
  private static final class InstanceHolder {
    private static final BreakingNewsOpenedProvider_Factory INSTANCE = new BreakingNewsOpenedProvider_Factory();
  }
}
