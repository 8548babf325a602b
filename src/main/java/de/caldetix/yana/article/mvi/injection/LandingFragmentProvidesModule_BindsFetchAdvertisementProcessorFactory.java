/*
 * Builds an IProcessor<ArticleResult> for Dagger by handing a display-ad fetch use case and the
 * remote config service to LandingFragmentProvidesModule.bindsFetchAdvertisementProcessor. Both
 * dependencies stay as Providers until get() runs, and each is then resolved once and passed in.
 * The factory keeps no result, so every get() asks the module for a processor again.
 */
package de.caldetix.yana.article.mvi.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.article.mvi.ArticleResult;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.usecase.IFetchDisplayAdUseCase;

import javax.inject.Provider;

public final class LandingFragmentProvidesModule_BindsFetchAdvertisementProcessorFactory implements Factory<IProcessor<ArticleResult>> {
  private final LandingFragmentProvidesModule module;

  private final Provider<IFetchDisplayAdUseCase> fetchDisplayAdUseCaseProvider;

  private final Provider<IRemoteConfigService> cfgProvider;

  public LandingFragmentProvidesModule_BindsFetchAdvertisementProcessorFactory(
      LandingFragmentProvidesModule module,
      Provider<IFetchDisplayAdUseCase> fetchDisplayAdUseCaseProvider,
      Provider<IRemoteConfigService> cfgProvider) {
    this.module = module;
    this.fetchDisplayAdUseCaseProvider = fetchDisplayAdUseCaseProvider;
    this.cfgProvider = cfgProvider;
  }

  @Override
  public IProcessor<ArticleResult> get() {
    // The use case is resolved before cfg because Java evaluates arguments left to right.
    return bindsFetchAdvertisementProcessor(module, fetchDisplayAdUseCaseProvider.get(), cfgProvider.get());
  }

  public static LandingFragmentProvidesModule_BindsFetchAdvertisementProcessorFactory create(
      LandingFragmentProvidesModule module,
      Provider<IFetchDisplayAdUseCase> fetchDisplayAdUseCaseProvider,
      Provider<IRemoteConfigService> cfgProvider) {
    return new LandingFragmentProvidesModule_BindsFetchAdvertisementProcessorFactory(module, fetchDisplayAdUseCaseProvider, cfgProvider);
  }

  public static IProcessor<ArticleResult> bindsFetchAdvertisementProcessor(
      LandingFragmentProvidesModule instance, IFetchDisplayAdUseCase fetchDisplayAdUseCase,
      IRemoteConfigService cfg) {
    // Rejects a null processor from the module with a NullPointerException, so the value handed
    // back is never null.
    return Preconditions.checkNotNullFromProvides(instance.bindsFetchAdvertisementProcessor(fetchDisplayAdUseCase, cfg));
  }
}
