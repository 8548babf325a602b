/*
 * Supplies the Discover screen's IReadItLaterClickUseCase-based click processor to Dagger's graph.
 * get() pulls the use case from its provider and passes it to the module's
 * provideRilClickProcessor through the static helper. The static create and
 * provideRilClickProcessor methods let callers build the factory, or the processor, without an
 * existing instance. Nothing is cached, so each get() call reaches both the provider and the
 * module again.
 */
package de.caldetix.yana.discover.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase;
import de.caldetix.yana.discover.mvi.DiscoverResult;
import de.caldetix.yana.mvi.IProcessor;

import javax.inject.Provider;

public final class DiscoverFragmentProvidesModule_ProvideRilClickProcessorFactory implements Factory<IProcessor<DiscoverResult>> {
  private final DiscoverFragmentProvidesModule module;

  private final Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider;

  public DiscoverFragmentProvidesModule_ProvideRilClickProcessorFactory(
      DiscoverFragmentProvidesModule module,
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider) {
    this.module = module;
    this.readItLaterClickUseCaseProvider = readItLaterClickUseCaseProvider;
  }

  @Override
  public IProcessor<DiscoverResult> get() {
    return provideRilClickProcessor(module, readItLaterClickUseCaseProvider.get());
  }

  public static DiscoverFragmentProvidesModule_ProvideRilClickProcessorFactory create(
      DiscoverFragmentProvidesModule module,
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider) {
    return new DiscoverFragmentProvidesModule_ProvideRilClickProcessorFactory(module, readItLaterClickUseCaseProvider);
  }

  public static IProcessor<DiscoverResult> provideRilClickProcessor(
      DiscoverFragmentProvidesModule module, IReadItLaterClickUseCase iReadItLaterClickUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null processor from here.
    return Preconditions.checkNotNullFromProvides(module.provideRilClickProcessor(iReadItLaterClickUseCase));
  }
}
