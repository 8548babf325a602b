/*
 * Supplies an ItemViewVisibilityListener to Dagger by calling the module's
 * providesFirstViewVisibilityProvider with an ISchedulerProvider. Each get() asks itProvider for a
 * scheduler provider and passes it to the static method. That method calls the module and rejects
 * a null result before returning the listener.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.ui.ItemViewVisibilityListener;

import javax.inject.Provider;

public final class TopNewsFragmentProvidesModule_ProvidesFirstViewVisibilityProviderFactory implements Factory<ItemViewVisibilityListener> {
  private final TopNewsFragmentProvidesModule module;

  private final Provider<ISchedulerProvider> itProvider;

  public TopNewsFragmentProvidesModule_ProvidesFirstViewVisibilityProviderFactory(
      TopNewsFragmentProvidesModule module, Provider<ISchedulerProvider> itProvider) {
    this.module = module;
    this.itProvider = itProvider;
  }

  @Override
  public ItemViewVisibilityListener get() {
    // A fresh ISchedulerProvider is requested on every call, so whether it is shared depends on
    // how itProvider was bound.
    return providesFirstViewVisibilityProvider(module, itProvider.get());
  }

  public static TopNewsFragmentProvidesModule_ProvidesFirstViewVisibilityProviderFactory create(
      TopNewsFragmentProvidesModule module, Provider<ISchedulerProvider> itProvider) {
    return new TopNewsFragmentProvidesModule_ProvidesFirstViewVisibilityProviderFactory(module, itProvider);
  }

  public static ItemViewVisibilityListener providesFirstViewVisibilityProvider(
      TopNewsFragmentProvidesModule instance, ISchedulerProvider it) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesFirstViewVisibilityProvider(it));
  }
}
