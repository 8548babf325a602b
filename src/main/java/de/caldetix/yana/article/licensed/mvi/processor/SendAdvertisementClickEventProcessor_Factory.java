/*
 * Builds SendAdvertisementClickEventProcessor instances: each get() call takes an
 * IAdvertisementEventsInteractor and an IGetArticleAdParametersUseCase from two providers and
 * passes them to the constructor via newInstance.
 */
package de.caldetix.yana.article.licensed.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.article.licensed.usecase.IGetArticleAdParametersUseCase;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;

import javax.inject.Provider;

public final class SendAdvertisementClickEventProcessor_Factory implements Factory<SendAdvertisementClickEventProcessor> {
  private final Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider;

  /**
   * Supplies the IGetArticleAdParametersUseCase that the processor receives as its second
   * constructor argument.
   */
  private final Provider<IGetArticleAdParametersUseCase> getSourceNameUseCaseProvider;

  public SendAdvertisementClickEventProcessor_Factory(
      Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider,
      Provider<IGetArticleAdParametersUseCase> getSourceNameUseCaseProvider) {
    this.adEventsInteractorProvider = adEventsInteractorProvider;
    this.getSourceNameUseCaseProvider = getSourceNameUseCaseProvider;
  }

  @Override
  public SendAdvertisementClickEventProcessor get() {
    // Each call constructs a new processor, so callers that need one shared instance must keep it
    // themselves.
    return newInstance(adEventsInteractorProvider.get(), getSourceNameUseCaseProvider.get());
  }

  /**
   * Only wraps the two providers; neither is resolved until get() is called.
   */
  public static SendAdvertisementClickEventProcessor_Factory create(
      Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider,
      Provider<IGetArticleAdParametersUseCase> getSourceNameUseCaseProvider) {
    return new SendAdvertisementClickEventProcessor_Factory(adEventsInteractorProvider, getSourceNameUseCaseProvider);
  }

  public static SendAdvertisementClickEventProcessor newInstance(
      IAdvertisementEventsInteractor adEventsInteractor,
      IGetArticleAdParametersUseCase getSourceNameUseCase) {
    return new SendAdvertisementClickEventProcessor(adEventsInteractor, getSourceNameUseCase);
  }
}
