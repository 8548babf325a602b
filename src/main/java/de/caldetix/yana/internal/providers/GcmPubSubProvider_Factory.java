/*
 * Supplies GcmPubSubProvider instances to Dagger; create returns one shared stateless factory,
 * while get builds a new provider each call.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

public final class GcmPubSubProvider_Factory implements Factory<GcmPubSubProvider> {
  private static final GcmPubSubProvider_Factory INSTANCE = new GcmPubSubProvider_Factory();

  @Override
  public GcmPubSubProvider get() {
    return new GcmPubSubProvider();
  }

  public static GcmPubSubProvider_Factory create() {
    return INSTANCE;
  }
}
