/*
 * Supplies BrazeAnalyticsFilter objects without needing any inputs: get() and newInstance() build
 * a new filter on every call, while create() hands out one shared factory.
 */
package de.caldetix.yana.braze.filter;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BrazeAnalyticsFilter_Factory implements Factory<BrazeAnalyticsFilter> {
  @Override
  public BrazeAnalyticsFilter get() {
    return newInstance();
  }

  public static BrazeAnalyticsFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrazeAnalyticsFilter newInstance() {
    return new BrazeAnalyticsFilter();
  }

  // INSTANCE is built when create() first reads it, and JVM class initialization makes this happen
  // once and thread-safely.
  private static final class InstanceHolder {
    private static final BrazeAnalyticsFilter_Factory INSTANCE = new BrazeAnalyticsFilter_Factory();
  }
}
