/*
 * Dagger factory for EmptyCardPositionProcessor with a single dependency, a fetch status
 * interactor, which is resolved on each get and passed to the processor constructor.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.services.article.IFetchStatusInteractor;

import javax.inject.Provider;

public final class EmptyCardPositionProcessor_Factory implements Factory<EmptyCardPositionProcessor> {
  private final Provider<IFetchStatusInteractor> fetchStatusInteractorProvider;

  public EmptyCardPositionProcessor_Factory(
      Provider<IFetchStatusInteractor> fetchStatusInteractorProvider) {
    this.fetchStatusInteractorProvider = fetchStatusInteractorProvider;
  }

  @Override
  public EmptyCardPositionProcessor get() {
    // Resolves the provider anew each call, so a new processor comes back every time.
    return newInstance(fetchStatusInteractorProvider.get());
  }

  /**
   * Static wiring entry point, the same as the constructor.
   */
  public static EmptyCardPositionProcessor_Factory create(
      Provider<IFetchStatusInteractor> fetchStatusInteractorProvider) {
    return new EmptyCardPositionProcessor_Factory(fetchStatusInteractorProvider);
  }

  /**
   * Lets callers build the processor directly from a resolved interactor.
   */
  public static EmptyCardPositionProcessor newInstance(
      IFetchStatusInteractor fetchStatusInteractor) {
    return new EmptyCardPositionProcessor(fetchStatusInteractor);
  }
}
