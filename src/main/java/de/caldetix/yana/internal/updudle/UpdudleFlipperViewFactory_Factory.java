/*
 * Produces UpdudleFlipperViewFactory objects for injection. It passes the Provider itself rather
 * than a resolved view model, so view models are only requested when the factory builds a view.
 */
package de.caldetix.yana.internal.updudle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdudleFlipperViewFactory_Factory implements Factory<UpdudleFlipperViewFactory> {
  private final Provider<UpdudleFlipperViewModel> viewModelProvider;

  public UpdudleFlipperViewFactory_Factory(Provider<UpdudleFlipperViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public UpdudleFlipperViewFactory get() {
    // Each call creates a new factory around the same view model provider.
    return newInstance(viewModelProvider);
  }

  public static UpdudleFlipperViewFactory_Factory create(
      Provider<UpdudleFlipperViewModel> viewModelProvider) {
    return new UpdudleFlipperViewFactory_Factory(viewModelProvider);
  }

  public static UpdudleFlipperViewFactory newInstance(
      Provider<UpdudleFlipperViewModel> viewModelProvider) {
    return new UpdudleFlipperViewFactory(viewModelProvider);
  }
}
