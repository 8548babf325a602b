/*
 * Supplies GetMiniCardBixbySynchronizerUseCase objects that combine a read-it-later card use case
 * and a briefing card use case. get() resolves both through the stored providers and newInstance
 * passes them, read-it-later first, to the constructor.
 */
package de.caldetix.yana.bixby.pulling;

import dagger.internal.Factory;

import de.caldetix.yana.bixby.briefing.IGetBixbyBriefingCardUseCase;
import de.caldetix.yana.bixby.ril.IGetBixbyReadItLaterCardUseCase;

import javax.inject.Provider;

public final class GetMiniCardBixbySynchronizerUseCase_Factory implements Factory<GetMiniCardBixbySynchronizerUseCase> {
  /**
   * Feeds the first constructor argument; the two providers have different types, so a swapped
   * order would not compile.
   */
  private final Provider<IGetBixbyReadItLaterCardUseCase> rilLaterUseCaseProvider;

  private final Provider<IGetBixbyBriefingCardUseCase> briefingUseCaseProvider;

  public GetMiniCardBixbySynchronizerUseCase_Factory(
      Provider<IGetBixbyReadItLaterCardUseCase> rilLaterUseCaseProvider,
      Provider<IGetBixbyBriefingCardUseCase> briefingUseCaseProvider) {
    this.rilLaterUseCaseProvider = rilLaterUseCaseProvider;
    this.briefingUseCaseProvider = briefingUseCaseProvider;
  }

  @Override
  public GetMiniCardBixbySynchronizerUseCase get() {
    // Every call resolves both providers again and yields a new synchronizer use case.
    return newInstance(rilLaterUseCaseProvider.get(), briefingUseCaseProvider.get());
  }

  public static GetMiniCardBixbySynchronizerUseCase_Factory create(
      Provider<IGetBixbyReadItLaterCardUseCase> rilLaterUseCaseProvider,
      Provider<IGetBixbyBriefingCardUseCase> briefingUseCaseProvider) {
    return new GetMiniCardBixbySynchronizerUseCase_Factory(rilLaterUseCaseProvider, briefingUseCaseProvider);
  }

  /**
   * Direct construction path for callers already holding both use cases; neither create nor get is
   * involved.
   */
  public static GetMiniCardBixbySynchronizerUseCase newInstance(
      IGetBixbyReadItLaterCardUseCase rilLaterUseCase,
      IGetBixbyBriefingCardUseCase briefingUseCase) {
    return new GetMiniCardBixbySynchronizerUseCase(rilLaterUseCase, briefingUseCase);
  }
}
