/*
 * Dagger factory that supplies the read-it-later processor for the licensed article screen. Each
 * get call pulls an IReadItLaterClickUseCase from its provider and hands it to the module's
 * providesRilProcessor. The static create and providesRilProcessor let callers build the factory
 * or invoke the module method directly without a Provider.
 */
package de.caldetix.yana.article.licensed.ui.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.article.licensed.mvi.ArticleLicensedResult;
import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase;
import de.caldetix.yana.mvi.IProcessor;

import javax.inject.Provider;

public final class ArticleLicensedFragmentProvidesModule_ProvidesRilProcessorFactory implements Factory<IProcessor<ArticleLicensedResult>> {
  private final ArticleLicensedFragmentProvidesModule module;

  private final Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider;

  public ArticleLicensedFragmentProvidesModule_ProvidesRilProcessorFactory(
      ArticleLicensedFragmentProvidesModule module,
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider) {
    this.module = module;
    this.readItLaterClickUseCaseProvider = readItLaterClickUseCaseProvider;
  }

  @Override
  public IProcessor<ArticleLicensedResult> get() {
    // The use case is resolved at each call, so whether it is shared or new depends on the
    // Provider passed to the constructor.
    return providesRilProcessor(module, readItLaterClickUseCaseProvider.get());
  }

  public static ArticleLicensedFragmentProvidesModule_ProvidesRilProcessorFactory create(
      ArticleLicensedFragmentProvidesModule module,
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider) {
    return new ArticleLicensedFragmentProvidesModule_ProvidesRilProcessorFactory(module, readItLaterClickUseCaseProvider);
  }

  public static IProcessor<ArticleLicensedResult> providesRilProcessor(
      ArticleLicensedFragmentProvidesModule instance,
      IReadItLaterClickUseCase readItLaterClickUseCase) {
    // Throws NullPointerException if the module method returns null, instead of passing a null
    // processor into the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesRilProcessor(readItLaterClickUseCase));
  }
}
