/*
 * Creates SendDiscoverDisappearedArticlesProcessor objects for Dagger around an
 * ISendCardsBatchViewedInteractor, the same interactor type the batch-viewed processor uses;
 * create stores the provider, get resolves it and hands it to newInstance.
 */
package de.caldetix.yana.discover.processor;

import dagger.internal.Factory;

import de.caldetix.yana.mynews.event.ISendCardsBatchViewedInteractor;

import javax.inject.Provider;

public final class SendDiscoverDisappearedArticlesProcessor_Factory implements Factory<SendDiscoverDisappearedArticlesProcessor> {
  private final Provider<ISendCardsBatchViewedInteractor> interactorProvider;

  public SendDiscoverDisappearedArticlesProcessor_Factory(
      Provider<ISendCardsBatchViewedInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SendDiscoverDisappearedArticlesProcessor get() {
    // A new processor is constructed on each call, and the provider is asked for the interactor
    // every time.
    return newInstance(interactorProvider.get());
  }

  public static SendDiscoverDisappearedArticlesProcessor_Factory create(
      Provider<ISendCardsBatchViewedInteractor> interactorProvider) {
    return new SendDiscoverDisappearedArticlesProcessor_Factory(interactorProvider);
  }

  public static SendDiscoverDisappearedArticlesProcessor newInstance(
      ISendCardsBatchViewedInteractor interactor) {
    return new SendDiscoverDisappearedArticlesProcessor(interactor);
  }
}
