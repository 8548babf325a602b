/*
 * Lets Dagger obtain the read-it-later click processor. get resolves the click use case from its
 * provider and passes it to provideRilClickProcessor on the held MyNewsFragmentProvidesModule
 * instance. The result is returned after a null check.
 */
package de.caldetix.yana.mynews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mynews.mvi.MyNewsResult;

import javax.inject.Provider;

public final class MyNewsFragmentProvidesModule_ProvideRilClickProcessorFactory implements Factory<IProcessor<MyNewsResult>> {
  private final MyNewsFragmentProvidesModule module;

  /**
   * Resolved anew on each get call; only the module is held directly.
   */
  private final Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider;

  public MyNewsFragmentProvidesModule_ProvideRilClickProcessorFactory(
      MyNewsFragmentProvidesModule module,
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider) {
    this.module = module;
    this.readItLaterClickUseCaseProvider = readItLaterClickUseCaseProvider;
  }

  @Override
  public IProcessor<MyNewsResult> get() {
    return provideRilClickProcessor(module, readItLaterClickUseCaseProvider.get());
  }

  public static MyNewsFragmentProvidesModule_ProvideRilClickProcessorFactory create(
      MyNewsFragmentProvidesModule module,
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider) {
    return new MyNewsFragmentProvidesModule_ProvideRilClickProcessorFactory(module, readItLaterClickUseCaseProvider);
  }

  public static IProcessor<MyNewsResult> provideRilClickProcessor(
      MyNewsFragmentProvidesModule instance, IReadItLaterClickUseCase readItLaterClickUseCase) {
    // Throws NullPointerException if the module returns null, so a caller of get receives either a
    // processor or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideRilClickProcessor(readItLaterClickUseCase));
  }
}
