/*
 * Supplies FullScreenProcessor instances for Dagger; the processor takes no dependencies, so one
 * shared factory serves every caller.
 */
package de.caldetix.yana.article.mvi.processor;

import dagger.internal.Factory;

public final class FullScreenProcessor_Factory implements Factory<FullScreenProcessor> {
  /**
   * The factory holds no state, so create() always returns this single instance.
   */
  private static final FullScreenProcessor_Factory INSTANCE =
      new FullScreenProcessor_Factory();

  @Override
  public FullScreenProcessor get() {
    return newInstance();
  }

  public static FullScreenProcessor_Factory create() {
    return INSTANCE;
  }

  public static FullScreenProcessor newInstance() {
    return new FullScreenProcessor();
  }
}
