/*
 * Supplies ContentCardHelper, which has no dependencies: one lazily created shared factory, and a
 * new helper on every get() or newInstance().
 */
package de.caldetix.yana.contentcard.helper;

import dagger.internal.Factory;

public final class ContentCardHelper_Factory implements Factory<ContentCardHelper> {
  @Override
  public ContentCardHelper get() {
    return newInstance();
  }

  public static ContentCardHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentCardHelper newInstance() {
    return new ContentCardHelper();
  }

  /**
   * Holder class defers creating INSTANCE until create() first runs.
   */
  private static final class InstanceHolder {
    private static final ContentCardHelper_Factory INSTANCE = new ContentCardHelper_Factory();
  }
}
