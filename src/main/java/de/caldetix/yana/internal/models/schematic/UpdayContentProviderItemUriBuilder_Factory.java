/*
 * Dagger factory for UpdayContentProviderItemUriBuilder. create returns one shared factory, while
 * get and newInstance build a new builder on every call.
 */
package de.caldetix.yana.internal.models.schematic;

import dagger.internal.Factory;

public final class UpdayContentProviderItemUriBuilder_Factory implements Factory<UpdayContentProviderItemUriBuilder> {
  @Override
  public UpdayContentProviderItemUriBuilder get() {
    return newInstance();
  }

  public static UpdayContentProviderItemUriBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdayContentProviderItemUriBuilder newInstance() {
    return new UpdayContentProviderItemUriBuilder();
  }

  /**
   * The holder class delays creating the shared factory until create first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final UpdayContentProviderItemUriBuilder_Factory INSTANCE = new UpdayContentProviderItemUriBuilder_Factory();
  }
}
