/*
 * Supplies an IDisplayablesInfoProvider from TopNewsFragmentProvidesModule while deferring
 * creation of the items presenter. get() wraps the stored presenter provider in a Lazy and passes
 * it to the static method, which asks the module and rejects a null result.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.interactors.streams.interfaces.IItemsPresenter;
import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesInfoProvider;
import de.caldetix.yana.internal.pojos.Displayable;

import javax.inject.Provider;

public final class TopNewsFragmentProvidesModule_ProvideTopNewsDisplayablesInfoProvider$app_googleProductionReleaseFactory
        implements Factory<IDisplayablesInfoProvider> {
  private final TopNewsFragmentProvidesModule module;

  private final Provider<IItemsPresenter<Displayable>> itemsPresenterProvider;

  public TopNewsFragmentProvidesModule_ProvideTopNewsDisplayablesInfoProvider$app_googleProductionReleaseFactory(
      final TopNewsFragmentProvidesModule module,
      final Provider<IItemsPresenter<Displayable>> itemsPresenterProvider) {
    this.module = module;
    this.itemsPresenterProvider = itemsPresenterProvider;
  }

  @Override
  public IDisplayablesInfoProvider get() {
    // DoubleCheck.lazy returns a Lazy that calls the provider only on its first get() and caches
    // that presenter, so no presenter is built here. It is built only when something first calls
    // get() on the Lazy. Each call to this method makes a new Lazy with its own cache.
    return provideTopNewsDisplayablesInfoProvider$app_googleProductionRelease(module,
        DoubleCheck.lazy(itemsPresenterProvider));
  }

  public static TopNewsFragmentProvidesModule_ProvideTopNewsDisplayablesInfoProvider$app_googleProductionReleaseFactory
      create(
          final TopNewsFragmentProvidesModule module,
          final Provider<IItemsPresenter<Displayable>> itemsPresenterProvider) {
    return new TopNewsFragmentProvidesModule_ProvideTopNewsDisplayablesInfoProvider$app_googleProductionReleaseFactory(module, itemsPresenterProvider);
  }

  /**
   * Takes a Lazy rather than a presenter, so the module receives the deferred handle, not a
   * resolved instance.
   */
  public static IDisplayablesInfoProvider
      provideTopNewsDisplayablesInfoProvider$app_googleProductionRelease(
          final TopNewsFragmentProvidesModule instance,
          final Lazy<IItemsPresenter<Displayable>> itemsPresenter) {
    IDisplayablesInfoProvider displayablesInfoProvider =
        instance.provideTopNewsDisplayablesInfoProvider$app_googleProductionRelease(itemsPresenter);
    // A null from the module throws NullPointerException here.
    Preconditions.checkNotNull(displayablesInfoProvider,
        "Cannot return null from a non-@Nullable @Provides method");
    return displayablesInfoProvider;
  }
}
