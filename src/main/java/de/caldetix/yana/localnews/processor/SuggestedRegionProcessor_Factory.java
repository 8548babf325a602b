/*
 * Supplies SuggestedRegionProcessor objects to Dagger's graph. Each get() resolves the stored
 * ISuggestedRegionUseCase provider and passes the use case to newInstance, which calls the
 * processor's constructor. create() wraps the provider, and newInstance lets callers with a
 * resolved use case build the processor directly.
 */
package de.caldetix.yana.localnews.processor;

import dagger.internal.Factory;

import de.caldetix.yana.localnews.usecase.ISuggestedRegionUseCase;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class SuggestedRegionProcessor_Factory implements Factory<SuggestedRegionProcessor> {
  private final Provider<ISuggestedRegionUseCase> useCaseProvider;

  public SuggestedRegionProcessor_Factory(Provider<ISuggestedRegionUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SuggestedRegionProcessor get() {
    return newInstance(useCaseProvider.get());
  }

  public static SuggestedRegionProcessor_Factory create(
      Provider<ISuggestedRegionUseCase> useCaseProvider) {
    return new SuggestedRegionProcessor_Factory(useCaseProvider);
  }

  public static SuggestedRegionProcessor newInstance(ISuggestedRegionUseCase useCase) {
    return new SuggestedRegionProcessor(useCase);
  }
}
