/*
 * Creates NewsAdapter instances for Dagger. It stores a presenter provider and a model provider.
 * Each get() call pulls one value from each and passes them to the constructor, presenter first.
 */
package de.caldetix.yana.internal.interactors.streams;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.streams.interfaces.IItemsPresenter;
import de.caldetix.yana.internal.interactors.streams.interfaces.ISerialModel;
import de.caldetix.yana.internal.pojos.Displayable;

import javax.inject.Provider;

public final class NewsAdapter_Factory implements Factory<NewsAdapter> {
  private final Provider<IItemsPresenter<Displayable>> itemsPresenterProvider;

  private final Provider<ISerialModel<Displayable>> itemsModelProvider;

  public NewsAdapter_Factory(Provider<IItemsPresenter<Displayable>> itemsPresenterProvider, Provider<ISerialModel<Displayable>> itemsModelProvider) {  
    this.itemsPresenterProvider = itemsPresenterProvider;
    this.itemsModelProvider = itemsModelProvider;
  }

  @Override
  public NewsAdapter get() {  
    // Each call builds a new adapter. Whether they share a presenter and model depends on how the
    // providers are bound.
    return new NewsAdapter(itemsPresenterProvider.get(), itemsModelProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same two providers in the same order.
   */
  public static NewsAdapter_Factory create(Provider<IItemsPresenter<Displayable>> itemsPresenterProvider, Provider<ISerialModel<Displayable>> itemsModelProvider) {  
    return new NewsAdapter_Factory(itemsPresenterProvider, itemsModelProvider);
  }
}
