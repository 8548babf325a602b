/*
 * Supplies ServiceDisposer to Dagger; create() always returns one shared factory, while each get()
 * builds a new ServiceDisposer.
 */
package de.caldetix.yana.internal.services;

import dagger.internal.Factory;

public final class ServiceDisposer_Factory implements Factory<ServiceDisposer> {
  @Override
  public ServiceDisposer get() {
    return new ServiceDisposer();
  }

  public static ServiceDisposer_Factory create() {
    // The holder class is loaded on first access, so the shared factory is created lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final ServiceDisposer_Factory INSTANCE = new ServiceDisposer_Factory();
  }
}
