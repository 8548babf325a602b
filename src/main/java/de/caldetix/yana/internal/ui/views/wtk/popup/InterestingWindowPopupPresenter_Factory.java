/*
 * Builds InterestingWindowPopupPresenter objects from three providers: a resource provider, a flag
 * saying whether blacklisting is available, and a sort-keys getter. get() resolves all three
 * providers on every call and constructs a new presenter, so no presenter is ever reused.
 * newInstance builds a presenter directly from values that are already resolved.
 */
package de.caldetix.yana.internal.ui.views.wtk.popup;

import dagger.internal.Factory;

import de.caldetix.yana.common.interactors.bottomarea.IInterestingPopupWindowSortKeysGetter;
import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterestingWindowPopupPresenter_Factory implements Factory<InterestingWindowPopupPresenter> {
  private final Provider<IResourceProvider> resourcesProvider;

  private final Provider<Boolean> isBlacklistingAvailableProvider;

  private final Provider<IInterestingPopupWindowSortKeysGetter> interestingSortKeysGetterProvider;

  public InterestingWindowPopupPresenter_Factory(Provider<IResourceProvider> resourcesProvider,
      Provider<Boolean> isBlacklistingAvailableProvider,
      Provider<IInterestingPopupWindowSortKeysGetter> interestingSortKeysGetterProvider) {
    this.resourcesProvider = resourcesProvider;
    this.isBlacklistingAvailableProvider = isBlacklistingAvailableProvider;
    this.interestingSortKeysGetterProvider = interestingSortKeysGetterProvider;
  }

  @Override
  public InterestingWindowPopupPresenter get() {
    // The Boolean from isBlacklistingAvailableProvider is unboxed to a boolean for newInstance, so
    // a provider returning null causes a NullPointerException at this point.
    return newInstance(resourcesProvider.get(), isBlacklistingAvailableProvider.get(), interestingSortKeysGetterProvider.get());
  }

  public static InterestingWindowPopupPresenter_Factory create(
      Provider<IResourceProvider> resourcesProvider,
      Provider<Boolean> isBlacklistingAvailableProvider,
      Provider<IInterestingPopupWindowSortKeysGetter> interestingSortKeysGetterProvider) {
    // Only stores the three providers; nothing is resolved until get() is called.
    return new InterestingWindowPopupPresenter_Factory(resourcesProvider, isBlacklistingAvailableProvider, interestingSortKeysGetterProvider);
  }

  public static InterestingWindowPopupPresenter newInstance(IResourceProvider resourcesProvider,
      boolean isBlacklistingAvailable,
      IInterestingPopupWindowSortKeysGetter interestingSortKeysGetter) {
    return new InterestingWindowPopupPresenter(resourcesProvider, isBlacklistingAvailable, interestingSortKeysGetter);
  }
}
