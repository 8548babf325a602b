/*
 * Supplies DisplayablesRecyclerViewPageAdapter instances for dependency injection, combining a
 * SimpleAdapterInteractor over Displayable items with an IDisplayableViewBinderFactory. create and
 * the constructor store the two providers. get resolves both and delegates to newInstance, which
 * calls the adapter constructor with the interactor first and the binder factory second.
 */
package de.caldetix.yana.internal.ui.adapters;

import dagger.internal.Factory;

import de.caldetix.yana.common.interactors.SimpleAdapterInteractor;
import de.caldetix.yana.internal.pojos.Displayable;

import javax.inject.Provider;

public final class DisplayablesRecyclerViewPageAdapter_Factory implements Factory<DisplayablesRecyclerViewPageAdapter> {
  private final Provider<SimpleAdapterInteractor<Displayable>> interactorProvider;

  /**
   * Its value reaches the adapter through the constructor parameter named instantiator.
   */
  private final Provider<IDisplayableViewBinderFactory> instantiatorProvider;

  public DisplayablesRecyclerViewPageAdapter_Factory(
      Provider<SimpleAdapterInteractor<Displayable>> interactorProvider,
      Provider<IDisplayableViewBinderFactory> instantiatorProvider) {
    this.interactorProvider = interactorProvider;
    this.instantiatorProvider = instantiatorProvider;
  }

  /**
   * Each call resolves both providers again and returns a separate adapter instance.
   */
  @Override
  public DisplayablesRecyclerViewPageAdapter get() {
    return newInstance(interactorProvider.get(), instantiatorProvider.get());
  }

  public static DisplayablesRecyclerViewPageAdapter_Factory create(
      Provider<SimpleAdapterInteractor<Displayable>> interactorProvider,
      Provider<IDisplayableViewBinderFactory> instantiatorProvider) {
    return new DisplayablesRecyclerViewPageAdapter_Factory(interactorProvider, instantiatorProvider);
  }

  public static DisplayablesRecyclerViewPageAdapter newInstance(
      SimpleAdapterInteractor<Displayable> interactor,
      IDisplayableViewBinderFactory instantiator) {
    return new DisplayablesRecyclerViewPageAdapter(interactor, instantiator);
  }
}
