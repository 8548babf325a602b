/*
 * Supplies ExploreStoryAdapter instances for dependency injection from two providers: one for a
 * SimpleAdapterInteractor over ExploreStoryModel items and one for a wrapped Context. get resolves
 * both and delegates to newInstance, which passes them to the adapter constructor with the
 * interactor first.
 */
package de.caldetix.yana.internal.ui.adapters;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.common.interactors.SimpleAdapterInteractor;
import de.caldetix.yana.common.models.tags.ExploreStoryModel;
import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class ExploreStoryAdapter_Factory implements Factory<ExploreStoryAdapter> {
  private final Provider<SimpleAdapterInteractor<ExploreStoryModel>> interactorProvider;

  private final Provider<IWrapper<Context>> contextProvider;

  public ExploreStoryAdapter_Factory(
      Provider<SimpleAdapterInteractor<ExploreStoryModel>> interactorProvider,
      Provider<IWrapper<Context>> contextProvider) {
    this.interactorProvider = interactorProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * A new adapter is built on every call, so a caller that needs one shared adapter must keep the
   * instance it gets back.
   */
  @Override
  public ExploreStoryAdapter get() {
    return newInstance(interactorProvider.get(), contextProvider.get());
  }

  public static ExploreStoryAdapter_Factory create(
      Provider<SimpleAdapterInteractor<ExploreStoryModel>> interactorProvider,
      Provider<IWrapper<Context>> contextProvider) {
    return new ExploreStoryAdapter_Factory(interactorProvider, contextProvider);
  }

  public static ExploreStoryAdapter newInstance(
      SimpleAdapterInteractor<ExploreStoryModel> interactor, IWrapper<Context> context) {
    return new ExploreStoryAdapter(interactor, context);
  }
}
