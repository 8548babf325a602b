/*
 * Supplies ServiceDisposer instances, which need no dependencies. create() always returns one
 * shared factory, while get() builds a new ServiceDisposer on each call.
 */
package de.caldetix.yana.common.services;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ServiceDisposer_Factory implements Factory<ServiceDisposer> {
  @Override
  public ServiceDisposer get() {
    return newInstance();
  }

  public static ServiceDisposer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceDisposer newInstance() {
    return new ServiceDisposer();
  }

  // The holder class is loaded only on the first create(), so the shared factory is built once, by
  // JVM class initialisation.
  private static final class InstanceHolder {
    private static final ServiceDisposer_Factory INSTANCE = new ServiceDisposer_Factory();
  }
}
