/*
 * Builds CustomTabsBinder instances for Dagger by taking a Context and a CustomTabsEventProvider
 * from their providers on each get call and passing them to the constructor. The static create
 * method wraps the providers in a factory, and newInstance does the construction.
 */
package de.caldetix.yana.browser.customChromeTabs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomTabsBinder_Factory implements Factory<CustomTabsBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<CustomTabsEventProvider> customTabsEventProvider;

  public CustomTabsBinder_Factory(
      Provider<Context> contextProvider,
      Provider<CustomTabsEventProvider> customTabsEventProvider) {
    this.contextProvider = contextProvider;
    this.customTabsEventProvider = customTabsEventProvider;
  }

  @Override
  public CustomTabsBinder get() {
    // Both providers are queried on every call, so each get returns a new binder; whether the
    // Context and event provider are shared between binders depends on what the providers return.
    return newInstance(contextProvider.get(), customTabsEventProvider.get());
  }

  public static CustomTabsBinder_Factory create(Provider<Context> contextProvider,
      Provider<CustomTabsEventProvider> customTabsEventProvider) {
    return new CustomTabsBinder_Factory(contextProvider, customTabsEventProvider);
  }

  public static CustomTabsBinder newInstance(Context context,
      CustomTabsEventProvider customTabsEventProvider) {
    return new CustomTabsBinder(context, customTabsEventProvider);
  }
}
