/*
 * Dagger factory for OpenLinkProcessor: get() resolves the stored IActivityNavigationProvider
 * provider and hands the value to newInstance, which calls the processor's one-argument
 * constructor, so each get() call returns a new processor.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IActivityNavigationProvider;

import javax.inject.Provider;

public final class OpenLinkProcessor_Factory implements Factory<OpenLinkProcessor> {
  private final Provider<IActivityNavigationProvider> navigationProvider;

  public OpenLinkProcessor_Factory(Provider<IActivityNavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public OpenLinkProcessor get() {
    // The provider is asked on each call, not when the factory is built.
    return newInstance(navigationProvider.get());
  }

  public static OpenLinkProcessor_Factory create(
      Provider<IActivityNavigationProvider> navigationProvider) {
    return new OpenLinkProcessor_Factory(navigationProvider);
  }

  public static OpenLinkProcessor newInstance(IActivityNavigationProvider navigationProvider) {
    return new OpenLinkProcessor(navigationProvider);
  }
}
