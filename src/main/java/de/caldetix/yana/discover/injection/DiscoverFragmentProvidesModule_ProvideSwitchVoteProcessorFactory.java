/*
 * Builds the Discover vote-switching processor for Dagger. get() resolves the
 * ISwitchVoteArticleUseCase and then the IPreferenceProvider, in that order, and passes both to
 * the module's provideSwitchVoteProcessor through the static helper. create wraps the module and
 * the two providers, while the static helper can also be called directly with already resolved
 * values. No result is kept between calls.
 */
package de.caldetix.yana.discover.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.upvote.usecase.ISwitchVoteArticleUseCase;
import de.caldetix.yana.discover.mvi.DiscoverResult;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.mvi.IProcessor;

import javax.inject.Provider;

public final class DiscoverFragmentProvidesModule_ProvideSwitchVoteProcessorFactory implements Factory<IProcessor<DiscoverResult>> {
  private final DiscoverFragmentProvidesModule module;

  private final Provider<ISwitchVoteArticleUseCase> switchVoteProvider;

  private final Provider<IPreferenceProvider> prefsProvider;

  public DiscoverFragmentProvidesModule_ProvideSwitchVoteProcessorFactory(
      DiscoverFragmentProvidesModule module,
      Provider<ISwitchVoteArticleUseCase> switchVoteProvider,
      Provider<IPreferenceProvider> prefsProvider) {
    this.module = module;
    this.switchVoteProvider = switchVoteProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public IProcessor<DiscoverResult> get() {
    // Both providers are asked on every call. Whether they hand back the same instances each time
    // depends on their own bindings, not on this factory.
    return provideSwitchVoteProcessor(module, switchVoteProvider.get(), prefsProvider.get());
  }

  public static DiscoverFragmentProvidesModule_ProvideSwitchVoteProcessorFactory create(
      DiscoverFragmentProvidesModule module,
      Provider<ISwitchVoteArticleUseCase> switchVoteProvider,
      Provider<IPreferenceProvider> prefsProvider) {
    return new DiscoverFragmentProvidesModule_ProvideSwitchVoteProcessorFactory(module, switchVoteProvider, prefsProvider);
  }

  /**
   * The parameter named switchVoteProvider holds the use case itself, not a Provider. A null
   * result from the module fails as a NullPointerException.
   */
  public static IProcessor<DiscoverResult> provideSwitchVoteProcessor(
      DiscoverFragmentProvidesModule module, ISwitchVoteArticleUseCase switchVoteProvider,
      IPreferenceProvider prefsProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideSwitchVoteProcessor(switchVoteProvider, prefsProvider));
  }
}
