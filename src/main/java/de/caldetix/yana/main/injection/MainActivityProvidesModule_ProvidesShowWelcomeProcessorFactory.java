/*
 * Creates the show-welcome processor from the module, feeding it a get-welcome use case and a
 * save-welcome use case. Both are resolved lazily inside get, the get use case first and the save
 * use case second. The module method's result is returned as the binding.
 */
package de.caldetix.yana.main.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.main.MainActivityResult;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.welcome.usecase.IGetWelcomeUseCase;
import de.caldetix.yana.welcome.usecase.ISaveWelcomeUseCase;

import javax.inject.Provider;

public final class MainActivityProvidesModule_ProvidesShowWelcomeProcessorFactory implements Factory<IProcessor<MainActivityResult>> {
  private final MainActivityProvidesModule module;

  private final Provider<IGetWelcomeUseCase> getWelcomeUseCaseProvider;

  private final Provider<ISaveWelcomeUseCase> saveWelcomeUseCaseProvider;

  public MainActivityProvidesModule_ProvidesShowWelcomeProcessorFactory(
      MainActivityProvidesModule module, Provider<IGetWelcomeUseCase> getWelcomeUseCaseProvider,
      Provider<ISaveWelcomeUseCase> saveWelcomeUseCaseProvider) {
    this.module = module;
    this.getWelcomeUseCaseProvider = getWelcomeUseCaseProvider;
    this.saveWelcomeUseCaseProvider = saveWelcomeUseCaseProvider;
  }

  @Override
  public IProcessor<MainActivityResult> get() {
    // Both use cases are resolved on every call, so instances from earlier calls are not reused
    // unless the providers themselves return shared ones.
    return providesShowWelcomeProcessor(module, getWelcomeUseCaseProvider.get(), saveWelcomeUseCaseProvider.get());
  }

  public static MainActivityProvidesModule_ProvidesShowWelcomeProcessorFactory create(
      MainActivityProvidesModule module,
      Provider<IGetWelcomeUseCase> getWelcomeUseCaseProvider,
      Provider<ISaveWelcomeUseCase> saveWelcomeUseCaseProvider) {
    return new MainActivityProvidesModule_ProvidesShowWelcomeProcessorFactory(module, getWelcomeUseCaseProvider, saveWelcomeUseCaseProvider);
  }

  public static IProcessor<MainActivityResult> providesShowWelcomeProcessor(
      MainActivityProvidesModule instance, IGetWelcomeUseCase getWelcomeUseCase,
      ISaveWelcomeUseCase saveWelcomeUseCase) {
    // The module's result must be non-null; otherwise checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesShowWelcomeProcessor(getWelcomeUseCase, saveWelcomeUseCase));
  }
}
