/*
 * Builds SendAdvertisementImpressionEventProcessor instances: each get() call takes an
 * IAdvertisementEventsInteractor and an IGetArticleAdParametersUseCase from two providers and
 * passes them to the constructor through newInstance.
 */
package de.caldetix.yana.article.licensed.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.article.licensed.usecase.IGetArticleAdParametersUseCase;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;

import javax.inject.Provider;

public final class SendAdvertisementImpressionEventProcessor_Factory implements Factory<SendAdvertisementImpressionEventProcessor> {
  private final Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider;

  /**
   * Supplies the IGetArticleAdParametersUseCase that the processor receives as its second
   * constructor argument.
   */
  private final Provider<IGetArticleAdParametersUseCase> getSourceNameUseCaseProvider;

  public SendAdvertisementImpressionEventProcessor_Factory(
      Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider,
      Provider<IGetArticleAdParametersUseCase> getSourceNameUseCaseProvider) {
    this.adEventsInteractorProvider = adEventsInteractorProvider;
    this.getSourceNameUseCaseProvider = getSourceNameUseCaseProvider;
  }

  @Override
  public SendAdvertisementImpressionEventProcessor get() {
    // Each call queries both providers in argument order and returns a new processor. An exception
    // from either provider propagates, and no processor is created.
    return newInstance(adEventsInteractorProvider.get(), getSourceNameUseCaseProvider.get());
  }

  public static SendAdvertisementImpressionEventProcessor_Factory create(
      Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider,
      Provider<IGetArticleAdParametersUseCase> getSourceNameUseCaseProvider) {
    return new SendAdvertisementImpressionEventProcessor_Factory(adEventsInteractorProvider, getSourceNameUseCaseProvider);
  }

  /**
   * Constructs the processor directly from already resolved arguments, in the same order that
   * get() passes them.
   */
  public static SendAdvertisementImpressionEventProcessor newInstance(
      IAdvertisementEventsInteractor adEventsInteractor,
      IGetArticleAdParametersUseCase getSourceNameUseCase) {
    return new SendAdvertisementImpressionEventProcessor(adEventsInteractor, getSourceNameUseCase);
  }
}
