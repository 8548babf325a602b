/*
 * Builds CustomTabsInstrumentation instances by resolving an IBinder from its Provider and calling
 * the package-visible injected constructor through newInstance.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;

import de.caldetix.yana.internal.services.interfaces.IBinder;

import javax.inject.Provider;

public final class CustomTabsInstrumentation_Factory implements Factory<CustomTabsInstrumentation> {
  private final Provider<IBinder> customTabsBinderProvider;

  public CustomTabsInstrumentation_Factory(Provider<IBinder> customTabsBinderProvider) {
    this.customTabsBinderProvider = customTabsBinderProvider;
  }

  @Override
  public CustomTabsInstrumentation get() {
    // Each call creates a new instrumentation. Because binding happens only in initialise(),
    // calling get() never binds anything by itself.
    return newInstance(customTabsBinderProvider.get());  }

  public static CustomTabsInstrumentation_Factory create(
      Provider<IBinder> customTabsBinderProvider) {
    return new CustomTabsInstrumentation_Factory(customTabsBinderProvider);
  }

  public static CustomTabsInstrumentation newInstance(IBinder customTabsBinder) {
    return new CustomTabsInstrumentation(customTabsBinder);
  }
}
