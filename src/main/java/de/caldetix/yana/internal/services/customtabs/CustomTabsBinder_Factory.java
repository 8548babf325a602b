/*
 * Creates CustomTabsBinder instances from an Android Context and a CustomTabsEventProvider, each
 * supplied by its own stored provider.
 */
package de.caldetix.yana.internal.services.customtabs;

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
    // Every call constructs a new binder whose client, session and connection start out empty, so
    // no binding state is shared between the instances returned here.
    return new CustomTabsBinder(contextProvider.get(), customTabsEventProvider.get());
  }

  public static CustomTabsBinder_Factory create(
      Provider<Context> contextProvider,
      Provider<CustomTabsEventProvider> customTabsEventProvider) {
    return new CustomTabsBinder_Factory(contextProvider, customTabsEventProvider);
  }
}
