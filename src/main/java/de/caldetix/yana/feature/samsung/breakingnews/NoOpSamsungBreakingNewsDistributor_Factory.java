/*
 * Hands out NoOpSamsungBreakingNewsDistributor objects to Dagger. The factory has no dependencies,
 * so create() returns one shared factory held in a lazily loaded nested class.
 */
package de.caldetix.yana.feature.samsung.breakingnews;

import dagger.internal.Factory;

public final class NoOpSamsungBreakingNewsDistributor_Factory
    implements Factory<NoOpSamsungBreakingNewsDistributor> {
  @Override
  public NoOpSamsungBreakingNewsDistributor get() {
    return newInstance();
  }

  public static NoOpSamsungBreakingNewsDistributor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a fresh distributor each time, because nothing is cached here.
   */
  public static NoOpSamsungBreakingNewsDistributor newInstance() {
    return new NoOpSamsungBreakingNewsDistributor();
  }

  private static final class InstanceHolder {
    private static final NoOpSamsungBreakingNewsDistributor_Factory INSTANCE =
        new NoOpSamsungBreakingNewsDistributor_Factory();
  }
}
