/*
 * Builds AdViewFactory instances for Dagger, handing over the dispatcher provider itself rather
 * than a resolved dispatcher.
 */
package de.caldetix.yana.article.ui.view;

import dagger.internal.Factory;

import de.caldetix.yana.mvi.IDispatcher;

import javax.inject.Provider;

public final class AdViewFactory_Factory implements Factory<AdViewFactory> {
  private final Provider<IDispatcher> dispatcherProvider;

  public AdViewFactory_Factory(Provider<IDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AdViewFactory get() {
    // No IDispatcher is obtained here; passing the provider leaves the AdViewFactory to decide
    // when, and how often, to call get() on it.
    return newInstance(dispatcherProvider);
  }

  public static AdViewFactory_Factory create(Provider<IDispatcher> dispatcherProvider) {
    return new AdViewFactory_Factory(dispatcherProvider);
  }

  public static AdViewFactory newInstance(Provider<IDispatcher> dispatcherProvider) {
    return new AdViewFactory(dispatcherProvider);
  }
}
