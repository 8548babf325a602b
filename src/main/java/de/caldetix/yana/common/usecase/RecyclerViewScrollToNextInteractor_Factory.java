/*
 * Dagger factory that builds RecyclerViewScrollToNextInteractor around a RecyclerView taken from
 * its Provider. The Provider is stored at construction and queried on every get call, so each
 * interactor wraps the RecyclerView the Provider returns at that moment. newInstance lets callers
 * build one directly from a RecyclerView.
 */
package de.caldetix.yana.common.usecase;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecyclerViewScrollToNextInteractor_Factory
    implements Factory<RecyclerViewScrollToNextInteractor> {
  private final Provider<RecyclerView> recyclerViewProvider;

  public RecyclerViewScrollToNextInteractor_Factory(
      Provider<RecyclerView> recyclerViewProvider) {
    this.recyclerViewProvider = recyclerViewProvider;
  }

  @Override
  public RecyclerViewScrollToNextInteractor get() {
    return newInstance(recyclerViewProvider.get());
  }

  public static RecyclerViewScrollToNextInteractor_Factory create(
      Provider<RecyclerView> recyclerViewProvider) {
    return new RecyclerViewScrollToNextInteractor_Factory(recyclerViewProvider);
  }

  public static RecyclerViewScrollToNextInteractor newInstance(RecyclerView recyclerView) {
    return new RecyclerViewScrollToNextInteractor(recyclerView);
  }
}
