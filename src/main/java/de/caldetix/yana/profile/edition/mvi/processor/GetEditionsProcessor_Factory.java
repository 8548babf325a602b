/*
 * Builds GetEditionsProcessor instances from three providers: a use case that gets the editions, a
 * use case that gets the current edition, and a translator. get resolves all three on each call
 * and delegates to newInstance, which calls the processor constructor with them in that same
 * order.
 */
package de.caldetix.yana.profile.edition.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.editions.IGetEditionsUseCase;
import de.caldetix.yana.internal.usecase.IGetCurrentEditionUseCase;
import de.caldetix.yana.localization.ITranslator;

import javax.inject.Provider;

public final class GetEditionsProcessor_Factory implements Factory<GetEditionsProcessor> {
  private final Provider<IGetEditionsUseCase> getEditionsUseCaseProvider;

  private final Provider<IGetCurrentEditionUseCase> getCurrentEditionUseCaseProvider;

  /**
   * The translator comes from the localization package, while the two use case providers come from
   * internal packages.
   */
  private final Provider<ITranslator> translatorProvider;

  public GetEditionsProcessor_Factory(
      Provider<IGetEditionsUseCase> getEditionsUseCaseProvider,
      Provider<IGetCurrentEditionUseCase> getCurrentEditionUseCaseProvider,
      Provider<ITranslator> translatorProvider) {
    this.getEditionsUseCaseProvider = getEditionsUseCaseProvider;
    this.getCurrentEditionUseCaseProvider = getCurrentEditionUseCaseProvider;
    this.translatorProvider = translatorProvider;
  }

  @Override
  public GetEditionsProcessor get() {
    // Each call yields a separate processor, and this factory caches no instance.
    return newInstance(getEditionsUseCaseProvider.get(), getCurrentEditionUseCaseProvider.get(), translatorProvider.get());
  }

  public static GetEditionsProcessor_Factory create(
      Provider<IGetEditionsUseCase> getEditionsUseCaseProvider,
      Provider<IGetCurrentEditionUseCase> getCurrentEditionUseCaseProvider,
      Provider<ITranslator> translatorProvider) {
    return new GetEditionsProcessor_Factory(getEditionsUseCaseProvider, getCurrentEditionUseCaseProvider, translatorProvider);
  }

  /**
   * Lets callers that already hold the resolved dependencies skip the providers.
   */
  public static GetEditionsProcessor newInstance(
      IGetEditionsUseCase getEditionsUseCase,
      IGetCurrentEditionUseCase getCurrentEditionUseCase,
      ITranslator translator) {
    return new GetEditionsProcessor(getEditionsUseCase, getCurrentEditionUseCase, translator);
  }
}
