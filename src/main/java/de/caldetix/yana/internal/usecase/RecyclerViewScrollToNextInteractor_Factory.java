/*
 * Builds RecyclerViewScrollToNextInteractor objects around a RecyclerView taken from the held
 * provider when get() runs, not when the factory is created.
 */
package de.caldetix.yana.internal.usecase;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecyclerViewScrollToNextInteractor_Factory implements Factory<RecyclerViewScrollToNextInteractor> {
  private final Provider<RecyclerView> recyclerViewProvider;

  public RecyclerViewScrollToNextInteractor_Factory(Provider<RecyclerView> recyclerViewProvider) {  
    this.recyclerViewProvider = recyclerViewProvider;
  }

  @Override
  public RecyclerViewScrollToNextInteractor get() {  
    // Each call yields a new interactor bound to whatever view the provider returns at that
    // moment.
    return new RecyclerViewScrollToNextInteractor(recyclerViewProvider.get());
  }

  public static RecyclerViewScrollToNextInteractor_Factory create(Provider<RecyclerView> recyclerViewProvider) {  
    return new RecyclerViewScrollToNextInteractor_Factory(recyclerViewProvider);
  }
}
