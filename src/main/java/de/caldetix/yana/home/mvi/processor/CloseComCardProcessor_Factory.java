/*
 * Creates CloseComCardProcessor objects by resolving a stored Provider of IRemoveComCardUseCase on
 * each get() and passing the result to newInstance, which calls the constructor.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.home.usecase.IRemoveComCardUseCase;

import javax.inject.Provider;

/**
 * A {@link  CloseComCardProcessor} instance based on the
 * provider of {@link  IRemoveComCardUseCase}
 */
public final class CloseComCardProcessor_Factory implements Factory<CloseComCardProcessor> {
  private final Provider<IRemoveComCardUseCase> removeComCardUseCaseProvider;

  public CloseComCardProcessor_Factory(
      Provider<IRemoveComCardUseCase> removeComCardUseCaseProvider) {
    this.removeComCardUseCaseProvider = removeComCardUseCaseProvider;
  }

  @Override
  public CloseComCardProcessor get() {
    return newInstance(removeComCardUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call; no factory is cached here, unlike the factories in this
   * package that take no providers.
   */
  public static CloseComCardProcessor_Factory create(
      Provider<IRemoveComCardUseCase> removeComCardUseCaseProvider) {
    return new CloseComCardProcessor_Factory(removeComCardUseCaseProvider);
  }

  public static CloseComCardProcessor newInstance(
      IRemoveComCardUseCase removeComCardUseCase) {
    return new CloseComCardProcessor(removeComCardUseCase);
  }
}
