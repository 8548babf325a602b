/*
 * Supplies CollectTeaserReadProcessor objects, which take no dependencies, so a single factory
 * instance is shared and every get() returns a fresh processor.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

/**
 * The instance of {@link  CollectTeaserReadProcessor}
 */
public final class CollectTeaserReadProcessor_Factory implements Factory<CollectTeaserReadProcessor> {
  @Override
  public CollectTeaserReadProcessor get() {
    return newInstance();
  }

  public static CollectTeaserReadProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollectTeaserReadProcessor newInstance() {
    return new CollectTeaserReadProcessor();
  }

  /**
   * The JVM creates this shared factory once, when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CollectTeaserReadProcessor_Factory INSTANCE = new CollectTeaserReadProcessor_Factory();
  }
}
