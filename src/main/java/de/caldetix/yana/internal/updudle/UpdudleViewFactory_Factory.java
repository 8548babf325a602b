/*
 * A Dagger factory for UpdudleViewFactory that passes along the view model provider itself, not a
 * resolved view model. Resolution is therefore put off until each UpdudleViewFactory.create call.
 */
package de.caldetix.yana.internal.updudle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdudleViewFactory_Factory implements Factory<UpdudleViewFactory> {
  private final Provider<UpdudleViewModel> viewModelProvider;

  public UpdudleViewFactory_Factory(Provider<UpdudleViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public UpdudleViewFactory get() {
    // Builds a new UpdudleViewFactory on every get(), all sharing the same stored provider.
    return newInstance(viewModelProvider);
  }

  public static UpdudleViewFactory_Factory create(Provider<UpdudleViewModel> viewModelProvider) {
    return new UpdudleViewFactory_Factory(viewModelProvider);
  }

  public static UpdudleViewFactory newInstance(Provider<UpdudleViewModel> viewModelProvider) {
    return new UpdudleViewFactory(viewModelProvider);
  }
}
