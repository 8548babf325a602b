/*
 * Supplies BrazeInAppMessagingProvider objects with no dependencies, through one shared factory
 * instance.
 */
package de.caldetix.yana.braze;

import dagger.internal.Factory;

public final class BrazeInAppMessagingProvider_Factory implements Factory<BrazeInAppMessagingProvider> {
  @Override
  public BrazeInAppMessagingProvider get() {
    return newInstance();
  }

  public static BrazeInAppMessagingProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrazeInAppMessagingProvider newInstance() {
    return new BrazeInAppMessagingProvider();
  }

  /**
   * The JVM initialises this nested class on first use, so INSTANCE is created lazily and exactly
   * once, even when create() is called concurrently.
   */
  private static final class InstanceHolder {
    private static final BrazeInAppMessagingProvider_Factory INSTANCE = new BrazeInAppMessagingProvider_Factory();
  }
}
