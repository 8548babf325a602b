/*
 * Dagger factory for GcmPubSubProvider, which has no dependencies. The create method returns one
 * shared factory, while get and newInstance build a new provider each call.
 */
package de.caldetix.yana.common.providers;

import dagger.internal.Factory;

public final class GcmPubSubProvider_Factory implements Factory<GcmPubSubProvider> {
  @Override
  public GcmPubSubProvider get() {
    return newInstance();
  }

  public static GcmPubSubProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GcmPubSubProvider newInstance() {
    return new GcmPubSubProvider();
  }

  /**
   * Lazily initialized singleton holder: INSTANCE is created the first time create accesses this
   * class.
   */
  private static final class InstanceHolder {
    private static final GcmPubSubProvider_Factory INSTANCE = new GcmPubSubProvider_Factory();
  }
}
