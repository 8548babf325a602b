/*
 * Supplies GetMiniCardBixbyWidgetUseCase objects that wrap one IGetCardBixbySynchronizerUseCase;
 * get() resolves it from the stored provider and newInstance passes it to the constructor.
 */
package de.caldetix.yana.bixby.pulling;

import dagger.internal.Factory;

import de.caldetix.yana.bixby.IGetCardBixbySynchronizerUseCase;

import javax.inject.Provider;

public final class GetMiniCardBixbyWidgetUseCase_Factory implements Factory<GetMiniCardBixbyWidgetUseCase> {
  private final Provider<IGetCardBixbySynchronizerUseCase> synchronizerUseCaseProvider;

  public GetMiniCardBixbyWidgetUseCase_Factory(
      Provider<IGetCardBixbySynchronizerUseCase> synchronizerUseCaseProvider) {
    this.synchronizerUseCaseProvider = synchronizerUseCaseProvider;
  }

  @Override
  public GetMiniCardBixbyWidgetUseCase get() {
    // Each call returns a new widget use case; which synchronizer implementation arrives is
    // decided by the provider's binding, not here.
    return newInstance(synchronizerUseCaseProvider.get());
  }

  public static GetMiniCardBixbyWidgetUseCase_Factory create(
      Provider<IGetCardBixbySynchronizerUseCase> synchronizerUseCaseProvider) {
    return new GetMiniCardBixbyWidgetUseCase_Factory(synchronizerUseCaseProvider);
  }

  public static GetMiniCardBixbyWidgetUseCase newInstance(
      IGetCardBixbySynchronizerUseCase synchronizerUseCase) {
    return new GetMiniCardBixbyWidgetUseCase(synchronizerUseCase);
  }
}
