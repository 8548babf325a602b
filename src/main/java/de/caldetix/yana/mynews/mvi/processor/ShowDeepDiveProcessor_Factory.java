/*
 * Supplies ShowDeepDiveProcessor instances by pairing a provider of the explore-stories interactor
 * with the processor's constructor; get() resolves the interactor and delegates to newInstance.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor;

import javax.inject.Provider;

public final class ShowDeepDiveProcessor_Factory implements Factory<ShowDeepDiveProcessor> {
  private final Provider<IExploreStoriesInteractor> interactorProvider;

  public ShowDeepDiveProcessor_Factory(Provider<IExploreStoriesInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ShowDeepDiveProcessor get() {
    return newInstance(interactorProvider.get());
  }

  public static ShowDeepDiveProcessor_Factory create(
      Provider<IExploreStoriesInteractor> interactorProvider) {
    return new ShowDeepDiveProcessor_Factory(interactorProvider);
  }

  /**
   * Static entry point that bypasses the provider for callers that already hold an interactor; it
   * builds a new processor on every call.
   */
  public static ShowDeepDiveProcessor newInstance(IExploreStoriesInteractor interactor) {
    return new ShowDeepDiveProcessor(interactor);
  }
}
