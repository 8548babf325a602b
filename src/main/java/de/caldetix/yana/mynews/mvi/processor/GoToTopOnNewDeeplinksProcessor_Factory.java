/*
 * Builds GoToTopOnNewDeeplinksProcessor objects from the fetch status interactor and a schedulers
 * provider, both resolved only when get() runs.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoToTopOnNewDeeplinksProcessor_Factory implements Factory<GoToTopOnNewDeeplinksProcessor> {
  private final Provider<IFetchStatusInteractor> fetchStatusInteractorProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public GoToTopOnNewDeeplinksProcessor_Factory(
      Provider<IFetchStatusInteractor> fetchStatusInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.fetchStatusInteractorProvider = fetchStatusInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GoToTopOnNewDeeplinksProcessor get() {
    // Both providers are read on every call, fetch status first, and a new processor is returned
    // each time.
    return newInstance(fetchStatusInteractorProvider.get(), schedulersProvider.get());
  }

  public static GoToTopOnNewDeeplinksProcessor_Factory create(
      Provider<IFetchStatusInteractor> fetchStatusInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    // create takes the same arguments as the public constructor and returns a new factory on each
    // call, unlike the single shared factory used for GoToFirstCardProcessor.
    return new GoToTopOnNewDeeplinksProcessor_Factory(fetchStatusInteractorProvider, schedulersProvider);
  }

  public static GoToTopOnNewDeeplinksProcessor newInstance(
      IFetchStatusInteractor fetchStatusInteractor, ISchedulers schedulers) {
    // The parameters reach the constructor in the order received, and the factory adds no checks.
    return new GoToTopOnNewDeeplinksProcessor(fetchStatusInteractor, schedulers);
  }
}
